/*
 * Every constructor passes error code 13 to StandardDataModelException, with an optional message
 * and cause; the class holds no state of its own.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class InvalidAuthSourceCredentialsException extends StandardDataModelException 
{

	public InvalidAuthSourceCredentialsException()
	{
		super(13);
	}
	
	public InvalidAuthSourceCredentialsException(String message)
	{
		super(13, message);
	}
	
	public InvalidAuthSourceCredentialsException(String message, Throwable cause)
	{
		super(13, message, cause);
	}

	public InvalidAuthSourceCredentialsException(Throwable cause)
	{
		super(13, cause);
	}
	
}
