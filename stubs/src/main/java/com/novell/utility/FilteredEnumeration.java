/*
 * Stand-in for the console host's utility class com.novell.utility.FilteredEnumeration:
 * wraps an Enumeration and hands out only the elements that passesFilter accepts.
 */
package com.novell.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public abstract class FilteredEnumeration implements Enumeration
{
    private final Enumeration source;
    private Object next;
    private boolean haveNext;

    public FilteredEnumeration(Enumeration source)
    {
        this.source = source;
    }

    protected abstract boolean passesFilter(Object element);

    public boolean hasMoreElements()
    {
        while (!haveNext && source != null && source.hasMoreElements())
        {
            Object candidate = source.nextElement();
            if (passesFilter(candidate))
            {
                next = candidate;
                haveNext = true;
            }
        }
        return haveNext;
    }

    public Object nextElement()
    {
        if (!hasMoreElements())
            throw new NoSuchElementException();
        haveNext = false;
        Object result = next;
        next = null;
        return result;
    }
}
