package com.novell.application.zenworks.ted.agents;

/**
 * This class is used by agent threads to report on how a thread
 * completed.
 * <P>
 *
 * The constructor lets you specify whether the error condition is something
 * that might work during a retry.
**/


public class AgentException extends Exception {

	private boolean retry = false;
	private Throwable throwable = null;



	/**
	 * retry tells the caller whether the same work might succeed if tried again; t may be null
	 * when there is no underlying cause.
	 */
	public AgentException(boolean retry, Throwable t, String message) {
		super(message);
		this.retry = retry;
		throwable = t;
	}



	public final boolean getRetry() {
		return retry;

	}



	public final Throwable getThrowable() {
		return throwable;

	}

}
