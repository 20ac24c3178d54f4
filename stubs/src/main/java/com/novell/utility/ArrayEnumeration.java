/*
 * Stand-in for the console host's utility class com.novell.utility.ArrayEnumeration:
 * an Enumeration over the elements of an array, in order.
 */
package com.novell.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class ArrayEnumeration implements Enumeration
{
    private final Object[] array;
    private int index;

    public ArrayEnumeration(Object[] array)
    {
        this.array = (array == null) ? new Object[0] : array;
    }

    public boolean hasMoreElements()
    {
        return index < array.length;
    }

    public Object nextElement()
    {
        if (index >= array.length)
            throw new NoSuchElementException();
        return array[index++];
    }
}
