// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// Keys kept in the order of a predicate; with duplicates allowed one key holds several values.
package com.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class OrderedMap
{
    private final BinaryPredicate order;
    private final boolean allowDuplicates;
    private final List pairs = new ArrayList(); // Object[] {key, value}, sorted by key

    public OrderedMap(BinaryPredicate order, boolean allowDuplicates)
    {
        this.order = order;
        this.allowDuplicates = allowDuplicates;
    }

    private boolean same(Object a, Object b)
    {
        return !order.execute(a, b) && !order.execute(b, a);
    }

    /** Adds the pair after the keys not after it; without duplicates an existing key keeps its value, which is returned. */
    public Object add(Object key, Object value)
    {
        int i = 0;
        while (i < pairs.size() && !order.execute(key, ((Object[]) pairs.get(i))[0]))
        {
            if (!allowDuplicates && same(key, ((Object[]) pairs.get(i))[0]))
                return ((Object[]) pairs.get(i))[1];
            i++;
        }
        pairs.add(i, new Object[] { key, value });
        return null;
    }

    /** @return the values of every key equal to key, in order */
    public Enumeration values(Object key)
    {
        List values = new ArrayList();
        for (int i = 0; i < pairs.size(); i++)
        {
            Object[] pair = (Object[]) pairs.get(i);
            if (same(key, pair[0]))
                values.add(pair[1]);
        }
        return Collections.enumeration(values);
    }
}
