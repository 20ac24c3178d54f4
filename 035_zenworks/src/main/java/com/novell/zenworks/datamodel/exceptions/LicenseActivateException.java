/*
 * Every constructor passes error code 40 to DataModelException. LicenseDeActivateException uses
 * the same code, so callers that need to tell the two apart must check the type.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class LicenseActivateException extends DataModelException
{

	public LicenseActivateException()
	{
		super(40);
	}
	
	public LicenseActivateException(String message)
	{
		super(40, message);
	}

	public LicenseActivateException(String message, Throwable cause)
	{
		super(40, message, cause);
	}

	public LicenseActivateException(Throwable cause)
	{
		super(40, cause);
	}
	
}
