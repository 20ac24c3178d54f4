package com.novell.managewise.exceptionhandler;

/**
 * The process's exception handler: each reported event is logged (ManageWiseExceptionLogger).
 */
public class ExceptionHandlerImpl implements ExceptionGenerator
{
    private static ExceptionHandlerImpl instance = new ExceptionHandlerImpl();

    private ExceptionHandlerImpl()
    {
    }

    public static ExceptionGenerator getExceptionGenerator()
    {
        return instance;
    }

    public void exceptionOccured(ManageWiseExceptionEvent event)
    {
        ManageWiseExceptionLogger.log(event);
    }
}
