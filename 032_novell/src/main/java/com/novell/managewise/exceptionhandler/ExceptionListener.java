package com.novell.managewise.exceptionhandler;

/**
 * A component that handles the exception events of a category (for example a service thread that
 * restarts its servers on a non-recoverable error).
 */
public interface ExceptionListener
{
    public void handleException(ManageWiseExceptionEvent event);
}
