/*
 * Each constructor passes error code 4 to StandardDataModelException, with an optional message and
 * cause; unlike the other license exceptions, it extends StandardDataModelException.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class LicenseExpiredException extends StandardDataModelException  
{

	public LicenseExpiredException()
	{
		super(4);
	}
	
	public LicenseExpiredException(String message)
	{
		super(4, message);
	}
	
	public LicenseExpiredException(String message, Throwable cause)
	{
		super(4, message, cause);
	}

	public LicenseExpiredException(Throwable cause)
	{
		super(4, cause);
	}
	

}
