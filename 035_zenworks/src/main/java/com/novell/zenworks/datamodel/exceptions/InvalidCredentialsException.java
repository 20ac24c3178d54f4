/*
 * The public constructors carry error code 13, the same code InvalidAuthSourceCredentialsException
 * uses, but this class extends DataModelException directly rather than StandardDataModelException.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class InvalidCredentialsException extends DataModelException 
{

	public InvalidCredentialsException()
	{
		super(13);
	}
	
	public InvalidCredentialsException(String message)
	{
		super(13, message);
	}
	
	public InvalidCredentialsException(String message, Throwable cause)
	{
		super(13, message, cause);
	}

	public InvalidCredentialsException(Throwable cause)
	{
		super(13, cause);
	}
	
	/**
	 * Protected constructors let subclasses substitute their own error code for 13.
	 */
	protected InvalidCredentialsException(int zenErrorCode)
    {
        super(zenErrorCode);
    }

	protected InvalidCredentialsException(int zenErrorCode, Throwable cause)
	{
		super(zenErrorCode, cause);
	}

	protected InvalidCredentialsException(int zenErrorCode, String message)
	{
		super(zenErrorCode, message);
	}

	protected InvalidCredentialsException(int zenErrorCode, String message, Throwable cause)
	{
		super(zenErrorCode, message, cause);
	}
}
