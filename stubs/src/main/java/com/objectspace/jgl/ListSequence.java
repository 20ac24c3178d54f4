// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// The list-backed sequence that Array, DList, Deque and SList share.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public abstract class ListSequence implements Sequence
{
    protected List items = new ArrayList();

    public int size()
    {
        return items.size();
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public Object at(int index)
    {
        return items.get(index);
    }

    public void put(int index, Object value)
    {
        items.set(index, value);
    }

    /** Adds at the end; returns null (a sequence always takes the element). */
    public Object add(Object value)
    {
        items.add(value);
        return null;
    }

    public void insert(int index, Object value)
    {
        items.add(index, value);
    }

    /** Removes the element at index and returns it. */
    public Object remove(int index)
    {
        return items.remove(index);
    }

    /** Removes every element equal to value; returns how many went. */
    public int remove(Object value)
    {
        int n = 0;
        while (items.remove(value))
            n++;
        return n;
    }

    public boolean contains(Object value)
    {
        return items.contains(value);
    }

    public void clear()
    {
        items.clear();
    }

    public Enumeration elements()
    {
        return Collections.enumeration(items);
    }

    public String toString()
    {
        return items.toString();
    }
}
