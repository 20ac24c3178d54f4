// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// A set kept in the order of its predicate; equal (neither before the other) elements are kept once.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.List;

public class OrderedSet
{
    private final BinaryPredicate order;
    private final List items = new ArrayList();

    public OrderedSet(BinaryPredicate order)
    {
        this.order = order;
    }

    /** Adds value at its place; returns the equal element already there (and adds nothing), or null. */
    public Object add(Object value)
    {
        int i = 0;
        while (i < items.size() && order.execute(items.get(i), value))
            i++;
        if (i < items.size() && !order.execute(value, items.get(i)))
            return items.get(i);
        items.add(i, value);
        return null;
    }

    public int size()
    {
        return items.size();
    }

    public OrderedSetIterator begin()
    {
        return new OrderedSetIterator(new ArrayList(items));
    }
}
