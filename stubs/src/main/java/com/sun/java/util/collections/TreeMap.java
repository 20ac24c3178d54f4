// Stand-in for com.sun.java.util.collections.TreeMap, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/**
 * A map sorted by its keys, done by the platform's own TreeMap. Keys are ordered by this library's
 * Comparable, or by the Comparator given.
 */
public class TreeMap
{
    private final java.util.TreeMap map;

    /** Keys must implement this library's Comparable. */
    public TreeMap()
    {
        map = new java.util.TreeMap(new java.util.Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                return ((Comparable) o1).compareTo(o2);
            }
        });
    }

    public TreeMap(final Comparator c)
    {
        map = new java.util.TreeMap(new java.util.Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                return c.compare(o1, o2);
            }
        });
    }

    public Object put(Object key, Object value)
    {
        return map.put(key, value);
    }

    public Object get(Object key)
    {
        return map.get(key);
    }

    public Object remove(Object key)
    {
        return map.remove(key);
    }

    public boolean containsKey(Object key)
    {
        return map.containsKey(key);
    }

    public void clear()
    {
        map.clear();
    }

    public int size()
    {
        return map.size();
    }

    /** The lowest key; throws NoSuchElementException when the map is empty. */
    public Object firstKey()
    {
        if (map.isEmpty())
        {
            throw new NoSuchElementException();
        }
        return map.firstKey();
    }

    /** A view of the keys in order; removing through its iterator removes from this map. */
    public Set keySet()
    {
        final java.util.Set keys = map.keySet();
        return new Set()
        {
            public Iterator iterator()
            {
                final java.util.Iterator it = keys.iterator();
                return new Iterator()
                {
                    public boolean hasNext()
                    {
                        return it.hasNext();
                    }

                    public Object next()
                    {
                        try
                        {
                            return it.next();
                        }
                        catch (java.util.NoSuchElementException e)
                        {
                            throw new NoSuchElementException();
                        }
                    }

                    public void remove()
                    {
                        it.remove();
                    }
                };
            }

            public int size()
            {
                return keys.size();
            }

            public boolean contains(Object o)
            {
                return keys.contains(o);
            }
        };
    }
}
