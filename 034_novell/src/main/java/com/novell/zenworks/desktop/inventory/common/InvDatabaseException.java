/*
 * Exception carrying a message and an optional wrapped Exception; every constructor funnels into
 * the two-argument one, and the wrapped exception is read back through getNextException.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
 * The database exception class used to hold the database exception information.
 */
public class InvDatabaseException extends Exception
{

    protected Exception nextException;

    public InvDatabaseException()
    {
        this(null, null);
    }

    public InvDatabaseException(String message)
    {
        this(message, null);
    }

    public InvDatabaseException(Exception ex)
    {
        this(null, ex);
    }

    public InvDatabaseException(String msg, Exception ex)
    {
        super(msg);
        // Stored only in this field and not passed to super, so getCause() returns null.
        this.nextException = ex;
    }

    public Exception getNextException()
    {
        return nextException;
    }

}
