/*
 * Uses the public InternalDataModelException constructors, so it takes error code 1 and can also
 * carry a root SQLException.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class ReferralFailedException extends InternalDataModelException
{
	public ReferralFailedException()
	{
		super();
	}
	
	public ReferralFailedException(Throwable cause)
	{
		super(cause);
	}

	public ReferralFailedException(String message)
	{
		super(message);
	}

	public ReferralFailedException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
