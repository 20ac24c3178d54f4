package com.novell.application.zenworks.ted.agents;

/**
 * This class is used by the agent thread to tell the super
 * AgentThread class that the thread is shutting down.
**/

public class AgentShutdownException extends AgentException {



	/**
	 * Never retryable and has no cause; run() posts it with event code 2.
	 */
	public AgentShutdownException() {
		super(false,null,"Agent shutdown exception");
	}



}
