package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when a DataModel has no context for the directory Root.
 * @internal
 */
public class InvalidRootContextException extends DataModelUsageException
{
	public InvalidRootContextException()
	{
		// Reports code 75. Some DataModelUsageException subclasses pass no code, but this one
		// passes an explicit one.
		super(75);
	}
	
	public InvalidRootContextException(String message)
	{
		super(75, message);
	}
	
	public InvalidRootContextException(String message, Throwable cause)
	{
		super(75, message, cause);
	}
	
	public InvalidRootContextException(Throwable cause)
	{
		super(75, cause);
	}
}
