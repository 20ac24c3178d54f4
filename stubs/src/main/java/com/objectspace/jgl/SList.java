// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl;

import java.util.LinkedList;

public class SList extends ListSequence
{
    public SList()
    {
        items = new LinkedList();
    }

    /** A list of size null elements, as JGL's SList(int) makes it. */
    public SList(int size)
    {
        this();
        for (int i = 0; i < size; i++)
            items.add(null);
    }

    public void pushFront(Object value)
    {
        ((LinkedList) items).addFirst(value);
    }

    /** Removes and returns the first element; throws if empty. */
    public Object popFront()
    {
        if (items.isEmpty())
            throw new InvalidOperationException("SList is empty");
        return ((LinkedList) items).removeFirst();
    }

    /** Removes and returns the last element; throws if empty. */
    public Object popBack()
    {
        if (items.isEmpty())
            throw new InvalidOperationException("SList is empty");
        return ((LinkedList) items).removeLast();
    }
}
