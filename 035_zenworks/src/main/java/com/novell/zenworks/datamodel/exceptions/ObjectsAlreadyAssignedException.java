package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class ObjectsAlreadyAssignedException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public ObjectsAlreadyAssignedException()
	{
		// Code 50. ObjectsNotAssignedException uses 51 and ObjectsNotGroupedException uses 52; all
		// three extend DataModelException directly.
		super(50);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public ObjectsAlreadyAssignedException(String message)
	{
		super(50, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public ObjectsAlreadyAssignedException(String message, Throwable cause)
	{
		super(50, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public ObjectsAlreadyAssignedException(Throwable cause)
	{
		super(50, cause);
	}
}
