/*
 * Checked exception an agent login raises when authentication fails, carrying only a message.
 */
package com.novell.application.zenworks.services.authenticator;

public class AgentAuthenticationException extends Exception
{
	public AgentAuthenticationException(String message)
	{
		super(message);
	}	
}
