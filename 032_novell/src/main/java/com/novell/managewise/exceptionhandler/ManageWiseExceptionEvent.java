package com.novell.managewise.exceptionhandler;

import java.util.EventObject;

/**
 * An exception a component caught and reports: the exception, its error class (1 recoverable,
 * 2 not recoverable: the service should be restarted, 3 a failure while handling another), where
 * it happened, and the category (ManageWiseExceptionCategory) whose listeners handle it.
 */
public class ManageWiseExceptionEvent extends EventObject
{
    private Exception exception;
    private int error;
    private String location;
    private int destination;

    public ManageWiseExceptionEvent(Object source, Exception exception, int error, String location)
    {
        super(source);
        this.exception = exception;
        this.error = error;
        this.location = location;
    }

    public Exception getException()
    {
        return exception;
    }

    public int getError()
    {
        return error;
    }

    public String getLocation()
    {
        return location;
    }

    public int getDestination()
    {
        return destination;
    }

    public void setDestination(int destination)
    {
        this.destination = destination;
    }
}
