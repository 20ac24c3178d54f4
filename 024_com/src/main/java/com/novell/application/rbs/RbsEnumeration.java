package com.novell.application.rbs;

/**
 * An enumeration of the role based services (objects, values, queries) that may be started over.
 */
public interface RbsEnumeration
{
    public boolean hasMore();

    public Object next() throws RbsException;

    /**
     * Starts the enumeration over from its first element.
     */
    public void reset() throws RbsException;
}
