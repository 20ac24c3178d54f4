/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSNamespaceException (not
 * part of the project): a namespace failure carrying the directory's error number.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.NamespaceException;

public class NDSNamespaceException extends NamespaceException
{
    private final int errorCode;

    public NDSNamespaceException(String message)
    {
        this(message, 0);
    }

    public NDSNamespaceException(String message, int errorCode)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
