package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class ObjectNotRenamableException extends DataModelUsageException
{
	/**
	 * Constructor 
	 */
	public ObjectNotRenamableException()
	{
		// Every constructor reports code 21. As a usage error, it is caught along with the other
		// DataModelUsageException subclasses.
		super(21);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public ObjectNotRenamableException(String message)
	{
		super(21, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public ObjectNotRenamableException(String message, Throwable cause)
	{
		super(21, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public ObjectNotRenamableException(Throwable cause)
	{
		super(21, cause);
	}
}
