// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl;

public class HashSet
{
    private final java.util.HashMap items = new java.util.HashMap();

    /** Adds value unless an equal one is there; returns the one that was there, or null. */
    public Object add(Object value)
    {
        Object old = items.get(value);
        if (old == null)
            items.put(value, value);
        return old;
    }

    /** @return the element equal to value, or null */
    public Object get(Object value)
    {
        return items.get(value);
    }
}
