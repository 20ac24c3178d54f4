package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when a new object being created would have the same name as an
 * existing data model object.
 */
public class ObjectAlreadyExistsException extends DataModelException 
{
	/**
	 * Constructor 
	 */
	public ObjectAlreadyExistsException()
	{
		// Every constructor reports code 15. This type is unrelated to ObjectNotFoundException
		// (14), so a handler for one never catches the other.
		super(15);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public ObjectAlreadyExistsException(String message)
	{
		super(15, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public ObjectAlreadyExistsException(String message, Throwable cause)
	{
		super(15, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public ObjectAlreadyExistsException(Throwable cause)
	{
		super(15, cause);
	}
}
