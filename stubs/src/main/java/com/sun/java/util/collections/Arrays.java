// Stand-in for com.sun.java.util.collections.Arrays, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** Array helpers of the JDK 1.1 collections library, done by the platform's own. */
public class Arrays
{
    /** Sorts the array in place in the comparator's order (stable). */
    public static void sort(Object[] a, final Comparator c)
    {
        java.util.Arrays.sort(a, new java.util.Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                return c.compare(o1, o2);
            }
        });
    }
}
