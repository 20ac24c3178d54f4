/*
 * Stand-in for the system update framework (com.novell.zenworks.systemupdate), which no file of
 * the project holds and no registry serves: a failed update.
 */
package com.novell.zenworks.systemupdate.exceptions;

public class SystemUpdateException extends Exception
{
    public SystemUpdateException(String message)
    {
        super(message);
    }

    public SystemUpdateException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SystemUpdateException(Throwable cause)
    {
        super(cause);
    }
}
