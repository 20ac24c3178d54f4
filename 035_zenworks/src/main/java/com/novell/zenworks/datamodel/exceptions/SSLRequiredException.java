/*
 * Usage exception that passes error code 77 to DataModelUsageException in each constructor, with
 * an optional message and cause; it has no protected overloads for subclasses.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when an operation requires SSL.
 * @internal
 */
public class SSLRequiredException extends DataModelUsageException 
{
	public SSLRequiredException()
	{
		super(77);
	}
	
	public SSLRequiredException(String message)
	{
		super(77, message);
	}
	
	public SSLRequiredException(String message, Throwable cause)
	{
		super(77, message, cause);
	}

	public SSLRequiredException(Throwable cause)
	{
		super(77, cause);
	}
}
