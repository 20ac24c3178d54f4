/*
 * Checked exception that carries only a message string.
 */
package com.novell.application.servman.facilitator;

public class NotAuthenticatedException extends Exception
{
	public NotAuthenticatedException(String msg)
	{
		super(msg);
	}

};
