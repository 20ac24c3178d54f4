package com.novell.zenworks.desktop.inventory.common;

/**
 * This class models an exception that occurred in an associated object which also resulted in an
 * exception thrown while interacting with the Management and Inventory database.
 */
public class InvDatabaseException extends Exception {
	// Associated DB error chain.
	protected Exception nextException;
	
	/**
	 * Creates a new instance of this class with a <code>null</code> as the error message and a
	 * <code>null</code> for next exception.
	 */
	public InvDatabaseException() {
		// With both values null, getMessage() and getNextException() both return null.
		this(null, null);
	}
	
	/**
	 * Creates a new instance of this class with the specified error message and a
	 * <code>null</code> for the next exception.
	 * @param message Description of the reason for the exception.
	 */
	public InvDatabaseException(String message) {
		this(message, null);
	}

	/**
	 * Creates a new instance of this class with a <code>null</code> error message and the
	 * specified next exception.
	 * @param nextExecption The exception encountered while interacting with the Management and
	 * Inventory database.
	 */
	public InvDatabaseException(Exception nextExecption) {
		this(null, nextExecption);
	}

	/**
	 * Creates a new instance of this class with the specified error message and next exception.
	 * @param message The error message describing the exception.
	 * @param nextException The exception encountered while interacting with the Management and
	 * Inventory database.
	 */
	public InvDatabaseException(String message, Exception nextException) {
		// Only the message is passed to Exception. nextException is held separately, so getCause()
		// returns null and standard stack traces do not include it.
		super(message);
		this.nextException = nextException;
	}
	
	/**
	 * Gets the exception that has resulted from a failed database operation.
	 * @return The next exception.
	 */
	public Exception getNextException() {
		// This is null when the exception was built without one.
		return nextException;
	}
}
