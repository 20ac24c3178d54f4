package com.novell.zenworks.datamodel.exceptions;

/**
 * Sandboxes are associated 1-1 with a user.  If a sandbox is lazily created
 * and the specified user (by guid) already has a sandbox created, then this
 * is raised.
 */
public class SandboxAlreadyExistsException extends DataModelException
{
	/**
	 * Constructor 
	 */
	public SandboxAlreadyExistsException()
	{
		// Every constructor reports code 301. Unlike the other sandbox exceptions, this class is
		// not tagged internal.
		super(301);
	}
	
	/**
	 * Constructor
	 * @param message the message
	 */
	public SandboxAlreadyExistsException(String message)
	{
		super(301, message);
	}

	/**
	 * Constructor
	 * @param message the message
	 * @param cause the cause
	 */
	public SandboxAlreadyExistsException(String message, Throwable cause)
	{
		super(301, message, cause);
	}

	/**
	 * Constructor
	 * @param cause the cause
	 */
	public SandboxAlreadyExistsException(Throwable cause)
	{
		super(301, cause);
	}
}
