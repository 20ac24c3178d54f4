package com.novell.application.zenworks.ted.agents;

/**
 * This class is used by the agent thread manager when an agent
 * is requested that is not currently being managed.
**/


public final class NoSuchAgentException extends Exception {



	private Object key;



	/**
	 * The key is either a thread key or a unique ID string. toString calls key.toString(), so it
	 * must not be null.
	 */
	public NoSuchAgentException(Object key) {
		this.key = key;
	}



	public Object getKey() {
		return this.key;
	}



	public String toString() {
		return "No such agent matching key "+key.toString();
	}



}
