/*
 * Usage exception that sets no error code itself: each constructor forwards only the message and
 * cause to DataModelUsageException, leaving the code to those constructors.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class InvalidGroupingTypeException extends DataModelUsageException
{
	public InvalidGroupingTypeException()
	{
		super();
	}
	
	public InvalidGroupingTypeException(String message)
	{
		super(message);
	}
	
	public InvalidGroupingTypeException(Throwable cause)
	{
		super(cause);
	}
	
	public InvalidGroupingTypeException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
