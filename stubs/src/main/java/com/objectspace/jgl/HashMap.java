// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// Keys map to values; add() keeps an existing key's value unless duplicates are allowed.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

public class HashMap implements Cloneable
{
    private final boolean allowDuplicates;
    private final Map index = new java.util.HashMap(); // key -> List of values
    private final List pairs = new ArrayList();        // Object[] {key, value} in order of adding

    public HashMap()
    {
        this(false);
    }

    public HashMap(boolean allowDuplicates)
    {
        this.allowDuplicates = allowDuplicates;
    }

    public int size()
    {
        return pairs.size();
    }

    /** @return the first value of key, or null */
    public Object get(Object key)
    {
        List l = (List) index.get(key);
        return l == null ? null : ((Object[]) l.get(0))[1];
    }

    /** Adds the pair unless the key is there and duplicates are not allowed; then returns the value it has. */
    public Object add(Object key, Object value)
    {
        List l = (List) index.get(key);
        if (l != null && !allowDuplicates)
            return ((Object[]) l.get(0))[1];
        Object[] pair = new Object[] { key, value };
        if (l == null)
        {
            l = new ArrayList();
            index.put(key, l);
        }
        l.add(pair);
        pairs.add(pair);
        return null;
    }

    /** Sets the value of key; returns the value it replaced, or null. */
    public Object put(Object key, Object value)
    {
        List l = (List) index.get(key);
        if (l == null)
        {
            add(key, value);
            return null;
        }
        Object[] pair = (Object[]) l.get(0);
        Object old = pair[1];
        pair[1] = value;
        return old;
    }

    public Enumeration elements()
    {
        List values = new ArrayList();
        for (int i = 0; i < pairs.size(); i++)
            values.add(((Object[]) pairs.get(i))[1]);
        return Collections.enumeration(values);
    }

    public HashMapIterator begin()
    {
        return new HashMapIterator(new ArrayList(pairs));
    }

    /** @return an iterator at the first pair with key, or at the end if there is none */
    public HashMapIterator find(Object key)
    {
        List l = (List) index.get(key);
        return new HashMapIterator(l == null ? new ArrayList() : new ArrayList(l));
    }

    public Object clone()
    {
        HashMap copy = new HashMap(allowDuplicates);
        for (int i = 0; i < pairs.size(); i++)
        {
            Object[] pair = (Object[]) pairs.get(i);
            copy.add(pair[0], pair[1]);
        }
        return copy;
    }
}
