package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.io.PrintStream;

/**
 * This exception is thrown when a schedule cannot be created; it wraps the
 * underlying exception.
 */
public class ScheduleCreationException
extends Exception
{
	private Exception m_exception;

public ScheduleCreationException(Exception e)
{
	m_exception = e;
}

/**
 * The Throwable constructor calls this before m_exception is assigned, which is why there is a
 * null check.
 */
public Throwable fillInStackTrace()
{
	// Called by the Throwable constructor before m_exception is assigned.
	if (m_exception == null)
		return super.fillInStackTrace();
    // The wrapped exception's trace stands in for this wrapper's own trace.
    return m_exception.fillInStackTrace();
}

public String getLocalizedMessage()
{
	return new StringBuffer("ScheduleCreationException: ").append(m_exception.getLocalizedMessage()).toString();
}

public String getMessage()
{
	return new StringBuffer("ScheduleCreationException: ").append(m_exception.getMessage()).toString();
}

public void printStackTrace()
{
	// Only the wrapped exception's trace is printed. This wrapper adds no frames.
	m_exception.printStackTrace();
}

public void printStackTrace(PrintStream s)
{
	m_exception.printStackTrace(s);
}

public String toString()
{
	return new StringBuffer("ScheduleCreationException: ").append(m_exception.toString()).toString();
}
}
