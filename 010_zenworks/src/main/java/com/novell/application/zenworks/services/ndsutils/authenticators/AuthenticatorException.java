package com.novell.application.zenworks.services.ndsutils.authenticators;

/**
 * An authenticator could not log in.
 */
public class AuthenticatorException extends Exception
{
	public AuthenticatorException(String msg)
	{
		super(msg);
	}
}
