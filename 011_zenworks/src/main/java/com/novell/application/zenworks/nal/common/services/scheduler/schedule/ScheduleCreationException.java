/*
 * Wraps an exception raised while building a schedule. Messages, the string form and stack-trace
 * printing are all passed on to that wrapped exception, and each text result starts with the class
 * name.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.io.PrintStream;

/**
 * An exception thrown if a schedule cannot be created.
 */
public class ScheduleCreationException
    extends Exception
{
/**
 * The wrapped cause. Every method below except fillInStackTrace dereferences it, so it must not be
 * null.
 */
private Exception m_exception;

    public ScheduleCreationException(Exception e)
    {
        m_exception = e;
    }

    public Throwable fillInStackTrace()
    {
        // Called by the superclass constructor before m_exception is set
        if (m_exception == null) {
            return super.fillInStackTrace();
        }
        return m_exception.fillInStackTrace();
    }

    /**
     * Prints only the wrapped exception's trace, so the frames from where this wrapper was created
     * never appear.
     */
    public void printStackTrace()
    {
         m_exception.printStackTrace();
    }

    public String getMessage()
    {
        return "ScheduleCreationException: " + m_exception.getMessage();
    }

    public String getLocalizedMessage()
    {
        return "ScheduleCreationException: " + m_exception.getLocalizedMessage();
    }

    public String toString()
    {
        return "ScheduleCreationException: " + m_exception.toString();
    }

    public void printStackTrace(PrintStream s)
    {
        m_exception.printStackTrace(s);
    }
}
