/*
 * Stand-in for the console host's directory service interface exceptions
 * (com.novell.admin.common.exceptions): an SPIException named by an error ID (a message key
 * or bundle name). newException wraps another exception under the same ID.
 */
package com.novell.admin.common.exceptions;

public class SimpleSPIException extends SPIException
{
	private final String errorId;

	public SimpleSPIException(String errorId)
	{
		super(errorId);
		this.errorId = errorId;
	}

	private SimpleSPIException(String errorId, String message, Throwable cause)
	{
		super(message, cause);
		this.errorId = errorId;
	}

	public String getErrorId()
	{
		return errorId;
	}

	/**
	 * Returns a new exception with this error ID that carries the message of ex and ex as its
	 * cause.
	 */
	public SPIException newException(Throwable ex)
	{
		String msg = ex.getMessage();
		if (msg == null || msg.length() == 0)
			msg = ex.toString();
		return new SimpleSPIException(errorId, msg, ex);
	}
}
