package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when a DataModelObject being checked in is not based off of the
 * most recent DataModelObject in the tree.
 * @internal
 */
public class InvalidVersionException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public InvalidVersionException()
	{
		// Every constructor reports code 23. This is not a DataModelUsageException, so handlers
		// for usage errors will not catch it.
		super(23);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public InvalidVersionException(String message)
	{
		super(23, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public InvalidVersionException(String message, Throwable cause)
	{
		super(23, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public InvalidVersionException(Throwable cause)
	{
		super(23, cause);
	}
}
