package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class ObjectsNotGroupedException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public ObjectsNotGroupedException()
	{
		// Every constructor reports code 52. The assignment exceptions use 50 and 51.
		super(52);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public ObjectsNotGroupedException(String message)
	{
		super(52, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public ObjectsNotGroupedException(String message, Throwable cause)
	{
		super(52, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public ObjectsNotGroupedException(Throwable cause)
	{
		super(52, cause);
	}
}
