package com.novell.zenworks.datamodel.exceptions;

/**
 * This exception is thrown when the internal data model implementation has been asked to
 * work with an object of a type that it does not recognize.
 *
 * @internal
 */
public class UnknownObjectTypeException extends DataModelUsageException
{

	public UnknownObjectTypeException()
	{
		// No explicit code is passed, so it takes DataModelUsageException's default rather than a
		// code of its own.
		super();
	}
	
	public UnknownObjectTypeException(String message)
	{
		super(message);
	}
	
	public UnknownObjectTypeException(Throwable cause)
	{
		super(cause);
	}
	
	public UnknownObjectTypeException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
}
