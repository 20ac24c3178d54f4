/*
 * Each constructor passes error code 300 to DataModelException, with an optional message and
 * cause; the class adds no state or methods.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class NoSandboxException extends DataModelException
{
	public NoSandboxException()
	{
		super(300);
	}
	
	public NoSandboxException(String message)
	{
		super(300, message);
	}

	public NoSandboxException(String message, Throwable cause)
	{
		super(300, message, cause);
	}

	public NoSandboxException(Throwable cause)
	{
		super(300, cause);
	}
}
