package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates that the object could not be located in the directory.
 */
public class ObjectNotFoundException extends DataModelException 
{
	/**
	 * Constructor
	 */
	public ObjectNotFoundException()
	{
		// Every constructor reports code 14. ObjectDeletedException is a subtype and inherits this
		// code.
		super(14);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public ObjectNotFoundException(String message)
	{
		super(14, message);
	}
	
	public ObjectNotFoundException(String message, Throwable cause)
	{
		super(14, message, cause);
	}

	public ObjectNotFoundException(Throwable cause)
	{
		super(14, cause);
	}
}
