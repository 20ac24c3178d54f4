package com.novell.zenworks.zdc.exception;

public class ZDCException extends Exception {

	private static final long serialVersionUID = 1351117465749100403L;
	
	/**
	 * Format a message and store along the exception.
	 * 
	 * @param msg Message format
	 * @param args Message format arguments
	 */
	public ZDCException(String msg, Object... args) {
		// String.format throws if the directives do not match args, so a literal percent sign in
		// msg must be written as %%.
		super(String.format(msg, args));
	}
	
	/**
	 * Format a message and store along the exception while caching a causing exception.
	 * 
	 * @param t Causing exception
	 * @param msg Message format
	 * @param args Message format arguments
	 */
	public ZDCException(Throwable t, String msg, Object... args) {
		// Same formatting rule as above; the cause is kept for the stack trace.
		super(String.format(msg, args), t);
	}
}
