package com.novell.application.zenworks.services.scheduler.schedule.advancedsettings;

import java.io.PrintStream;

/**
 * This class is the exception thrown by AdvancedSettings and its derived 
 * classes.
 */
public class SettingsCreationException extends Exception
{
	/**
	 * Constructor.
	 * @param  e This parameter specifies the lower-level exception wrapped 
	 *         by this class.
	 */
	public SettingsCreationException(Exception e)
	{
		// Wrap the underlying exception
		m_exception = e;
	}
	
	/**
	 * Set only by the constructor. The methods below dereference it, so wrapping null makes them
	 * throw NullPointerException.
	 */
	private Exception m_exception;

	/**
	 * Fill in the stack trace of errors.
	 */
	public Throwable fillInStackTrace()
	{
		// Called by the superclass constructor before the wrapped exception is set
		if (m_exception == null)
		{
			return super.fillInStackTrace();
		}
		// Refills and returns the wrapped exception's stack trace in place of this one. The
		// wrapped exception's original trace is replaced by the current call stack.
		return m_exception.fillInStackTrace();
	}
	
	/**
	 * Print the exception stack trace for this exception.
	 */
	public void printStackTrace()
	{
		// Prints the wrapped exception's trace, not a trace for this exception.
		m_exception.printStackTrace();
	}
	
	/**
	 * Returns the exception message.
	 * @return This method returns the exception message.
	 */
	public String getMessage()
	{
		// The prefix stays even when the wrapped message is null, giving
		// "SettingsCreationException: null".
		return "SettingsCreationException: " + m_exception.getMessage();
	}
	
	/**
	 * Returns the localized exception message.
	 * @return This method returns the localized exception message.
	 */
	public String getLocalizedMessage()
	{
		return "SettingsCreationException: " + m_exception.getLocalizedMessage();
	}

	/**
	 * Returns the exception error message.
	 * @return This method returns the exception error message.
	 */
	public String toString()
	{
		return "SettingsCreationException: " + m_exception.toString();
	}

	/**
	 * Print the exception stack trace for this exception to the provided 
	 * print stream.
	 * @param s The provided print stream to which the stack printed.
	 */
	public void printStackTrace(PrintStream s)
	{
		m_exception.printStackTrace(s);
	}
}
