package com.novell.managewise.exceptionhandler;

/**
 * Where a component reports the exceptions it caught.
 */
public interface ExceptionGenerator
{
    public void exceptionOccured(ManageWiseExceptionEvent event);
}
