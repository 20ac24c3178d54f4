/*
 * Stand-in for the console host's directory service interface exceptions
 * (com.novell.admin.common.exceptions): the checked exception that namespace calls throw.
 */
package com.novell.admin.common.exceptions;

public class SPIException extends com.novell.application.console.snapin.SnapinException
{
	public SPIException(String message)
	{
		super(message);
	}

	public SPIException(String message, Throwable cause)
	{
		super(message);
		initCause(cause);
	}
}
