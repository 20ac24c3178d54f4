package com.novell.managewise.notification;

/**
 * A failure of the event service: a channel that cannot be found, made or connected to (the
 * cause, if any, is kept).
 */
public class ManageWiseEventException extends Exception
{
    public ManageWiseEventException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
