package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class ObjectsNotAssignedException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public ObjectsNotAssignedException()
	{
		// Code 51, the counterpart of the 50 reported by ObjectsAlreadyAssignedException. The two
		// share no supertype below DataModelException.
		super(51);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public ObjectsNotAssignedException(String message)
	{
		super(51, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public ObjectsNotAssignedException(String message, Throwable cause)
	{
		super(51, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public ObjectsNotAssignedException(Throwable cause)
	{
		super(51, cause);
	}
}
