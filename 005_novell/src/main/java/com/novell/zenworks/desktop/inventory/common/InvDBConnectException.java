/*
 * Exception for failed database connections; every constructor funnels into the two-argument form,
 * passing null for whichever of message or nested exception is not given, and hands both to
 * InvDatabaseException.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
 * Thrown if database connection fails.
 */
public class InvDBConnectException extends InvDatabaseException {

	// ***********************************************
	// public methods
	// ***********************************************

	public InvDBConnectException() {
		
		this(null, null);
	}
	
	public InvDBConnectException(String msg) {
		
		this(msg, null);
	}

	public InvDBConnectException(Exception nestedException) {

		this(null, nestedException);
	}

	public InvDBConnectException(String msg, Exception nestedException) {

		super(msg, nestedException);
	}
}
