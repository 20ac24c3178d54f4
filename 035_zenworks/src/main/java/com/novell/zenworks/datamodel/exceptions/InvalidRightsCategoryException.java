/*
 * Every constructor passes error code 60 to DataModelException along with any given message and
 * cause. There are no protected overloads, so subclasses cannot change the code.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class InvalidRightsCategoryException extends DataModelException
{
	public InvalidRightsCategoryException()
	{
		super(60);
	}
	
	public InvalidRightsCategoryException(String message)
	{
		super(60, message);
	}

	public InvalidRightsCategoryException(String message, Throwable cause)
	{
		super(60, message, cause);
	}

	public InvalidRightsCategoryException(Throwable cause)
	{
		super(60, cause);
	}
}
