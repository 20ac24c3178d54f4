package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class SandboxOnlyChildPresentException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public SandboxOnlyChildPresentException()
	{
		// Code 302. NoSandboxException uses 300 and SandboxAlreadyExistsException uses 301.
		super(302);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public SandboxOnlyChildPresentException(String message)
	{
		super(302, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public SandboxOnlyChildPresentException(String message, Throwable cause)
	{
		super(302, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public SandboxOnlyChildPresentException(Throwable cause)
	{
		super(302, cause);
	}
}
