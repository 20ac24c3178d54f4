package com.novell.install.zenworks;

public class DBServiceException extends Exception
{
	/*
	 * Private member variables.
	 */
	private int errorCode;
	private Exception rootException;
	
	/* 
	 * Initialize with the specified data.
	 * @param errorCode - Specifies the install error code.
	 * @param message - Specifies the install error message.
	 */ 		
	public DBServiceException(int errorCode, String message)
	{
		// No root exception; getRootException returns null.
		this(errorCode, message, null);
	}

	/* 
	 * Initialize with the specified data.
	 * @param errorCode - Specifies the install error code.
	 * @param message - Specifies the install error message.
	 * @param rootException - Specifies the root exception.
	 */ 		
	public DBServiceException(int errorCode, String message, Exception rootException)
	{
		// The root exception is kept in its own field and not passed to super, so getCause() does
		// not return it. Use getRootException.
		super(message);
		this.errorCode = errorCode;
		this.rootException = rootException;
	}
	
	/*
	 * Returns the error code.
	 */
	public int getErrorCode()
	{
		return errorCode;
	}

	/*
	 * Returns the root exception.
	 */
	public Exception getRootException()
	{
		return rootException;
	}
	
}
