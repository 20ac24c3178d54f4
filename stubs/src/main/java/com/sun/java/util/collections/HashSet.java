// Stand-in for com.sun.java.util.collections.HashSet, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** A set kept by hash, done by the platform's own HashSet. */
public class HashSet implements Set, Collection
{
    private final java.util.HashSet set;

    public HashSet(int initialCapacity)
    {
        set = new java.util.HashSet(initialCapacity);
    }

    /** Returns true when the element was not yet in the set. */
    public boolean add(Object o)
    {
        return set.add(o);
    }

    public boolean contains(Object o)
    {
        return set.contains(o);
    }

    public int size()
    {
        return set.size();
    }

    public Iterator iterator()
    {
        final java.util.Iterator it = set.iterator();
        return new Iterator()
        {
            public boolean hasNext()
            {
                return it.hasNext();
            }

            public Object next()
            {
                return it.next();
            }

            public void remove()
            {
                it.remove();
            }
        };
    }
}
