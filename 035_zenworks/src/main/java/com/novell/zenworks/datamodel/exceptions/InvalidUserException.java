package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when a user supplied incorrectly for a data model operation
 * @internal
 */
public class InvalidUserException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public InvalidUserException()
	{
		// Every constructor reports code 12; only the presence of message and cause varies.
		super(12);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public InvalidUserException(String message)
	{
		super(12, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public InvalidUserException(String message, Throwable cause)
	{
		super(12, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public InvalidUserException(Throwable cause)
	{
		super(12, cause);
	}
}
