/*
 * Wraps another exception and hands message, text and stack-trace output to it, putting a fixed
 * prefix on the message forms.
 */
package com.novell.application.servman.policies;

import java.io.PrintStream;

/**
 * Description:  This exception is thrown when the policy package caan not be
 * read and converted into a policy
 *	
 **/
public class PolicyCreationException extends Exception
{
	private Exception m_exception;

	public PolicyCreationException(Exception e)
	{
		super(e.getMessage());
		m_exception = e;
	}

	/**
	 * The Throwable constructor calls this before m_exception is assigned, so the null branch runs
	 * during construction; later calls refill the wrapped exception's trace.
	 */
	public Throwable fillInStackTrace()
	{
		if (m_exception == null)
		{
			return super.fillInStackTrace();
		}
		else
		{
			return m_exception.fillInStackTrace();
		}
	}

	public void printStackTrace()
	{
		m_exception.printStackTrace();
	}
	
	public String getMessage() 
	{
		return "PolicyCreationException: " + m_exception.getMessage();
	}

	public String getLocalizedMessage() 
	{
		return "PolicyCreationException: " + m_exception.getLocalizedMessage();
	}

	public String toString() 
	{
		return "PolicyCreationException: " + m_exception.toString();
	}

	public void printStackTrace(PrintStream stream) 
	{
		m_exception.printStackTrace(stream);
	}

}
