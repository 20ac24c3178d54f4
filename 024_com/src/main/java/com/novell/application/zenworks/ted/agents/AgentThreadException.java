package com.novell.application.zenworks.ted.agents;

/**
 * This is used quite often to throw an AgentException after catching
 * some other sort of exception.
 *
**/


public class AgentThreadException extends AgentException {

	/**
	 * Always non-retryable. The message may be null, as the gather thread passes.
	 */
	public AgentThreadException(Throwable t, String message) {
		super(false,t,message);
	}

}
