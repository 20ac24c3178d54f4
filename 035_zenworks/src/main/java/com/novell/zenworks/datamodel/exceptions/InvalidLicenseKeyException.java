/*
 * Every constructor passes error code 41 to DataModelException; the message and cause are
 * optional, and the class holds no state of its own.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class InvalidLicenseKeyException extends DataModelException 
{
	public InvalidLicenseKeyException()
	{
		super(41);
	}
	
	public InvalidLicenseKeyException(String message)
	{
		super(41, message);
	}
	
	public InvalidLicenseKeyException(String message, Throwable cause)
	{
		super(41, message, cause);
	}

	public InvalidLicenseKeyException(Throwable cause)
	{
		super(41, cause);
	}

}
