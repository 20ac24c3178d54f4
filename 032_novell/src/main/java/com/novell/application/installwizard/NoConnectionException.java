package com.novell.application.installwizard;

/**
 * No connection could be made to a server of the installation; the message says which and why.
 */
public class NoConnectionException extends Exception
{
	private String errorMessage;

	public NoConnectionException(Server server, String errorMessage)
	{
		super(errorMessage);
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
}
