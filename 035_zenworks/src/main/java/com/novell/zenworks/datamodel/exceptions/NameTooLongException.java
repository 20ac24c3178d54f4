/*
 * Usage exception that passes error code 16 to DataModelUsageException in every constructor, along
 * with the optional message and cause; it holds no state.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class NameTooLongException extends DataModelUsageException
{
	public NameTooLongException()
	{
		super(16);
	}
	
	public NameTooLongException(String message)
	{
		super(16, message);
	}

	public NameTooLongException(String message, Throwable cause)
	{
		super(16, message, cause);
	}

	public NameTooLongException(Throwable cause)
	{
		super(16, cause);
	}
}
