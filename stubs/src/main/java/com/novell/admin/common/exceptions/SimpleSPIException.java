/*
 * Stand-in for the console host's directory service interface exceptions
 * (com.novell.admin.common.exceptions): an SPIException that carries a message only.
 * Made with a message or a resource bundle name; newException wraps another exception.
 */
package com.novell.admin.common.exceptions;

public class SimpleSPIException extends SPIException
{
	public SimpleSPIException(String message)
	{
		super(message);
	}

	public SimpleSPIException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Returns a new exception that carries the message of ex and ex as its cause.
	 */
	public SPIException newException(Throwable ex)
	{
		String msg = ex.getMessage();
		if (msg == null || msg.length() == 0)
			msg = ex.toString();
		return new SimpleSPIException(msg, ex);
	}
}
