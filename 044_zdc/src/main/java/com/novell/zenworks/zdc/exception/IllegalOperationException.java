/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.novell.zenworks.zdc.exception;

public class IllegalOperationException extends RuntimeException {

	private static final long serialVersionUID = 8458976502483537265L;
	
	public IllegalOperationException(String msg) {
		super(msg);
	}
}
