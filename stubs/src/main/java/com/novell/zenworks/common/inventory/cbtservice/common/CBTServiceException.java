/*
 * Stand-in for com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException (no file
 * of the project holds the package): a set-up failure of the cascading base time client or service
 * (bad properties, address, port, start-up), with its error code (24xx) and the root exception.
 */
package com.novell.zenworks.common.inventory.cbtservice.common;

public class CBTServiceException extends Exception
{
    private int errorCode;
    private Exception rootException;

    public CBTServiceException(int errorCode, String message)
    {
        this(errorCode, message, null);
    }

    public CBTServiceException(int errorCode, String message, Exception rootException)
    {
        super(message);
        this.errorCode = errorCode;
        this.rootException = rootException;
        if (rootException != null)
            initCause(rootException);
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public Exception getRootException()
    {
        return rootException;
    }

    public String toString()
    {
        return getClass().getName() + " (" + errorCode + "): " + getMessage();
    }
}
