package com.novell.application.zenworks.ted.agents;

/**
 * Reports a login to the directory that an agent's authenticator could not complete.
 */
public class AgentAuthenticationException extends Exception
{
	public AgentAuthenticationException(String message)
	{
		super(message);
	}
}
