/*
 * Stand-in for com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException (no file
 * of the project holds the package): a failed call to the cascading base time service, with its
 * error code (the XML-RPC fault code, or 2401/2416 for client and connection errors) and the root
 * exception.
 */
package com.novell.zenworks.common.inventory.cbtservice.common;

public class CBTTransferException extends Exception
{
    private int errorCode;
    private Exception rootException;

    public CBTTransferException(int errorCode, String message)
    {
        this(errorCode, message, null);
    }

    public CBTTransferException(int errorCode, String message, Exception rootException)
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
