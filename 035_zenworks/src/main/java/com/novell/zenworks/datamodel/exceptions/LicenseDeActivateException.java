/*
 * Shares error code 40 with LicenseActivateException, so the code alone does not separate
 * activation failures from deactivation failures; only the class type does.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class LicenseDeActivateException extends DataModelException
{

	public LicenseDeActivateException()
	{
		super(40);
	}
	
	public LicenseDeActivateException(String message)
	{
		super(40, message);
	}

	public LicenseDeActivateException(String message, Throwable cause)
	{
		super(40, message, cause);
	}

	public LicenseDeActivateException(Throwable cause)
	{
		super(40, cause);
	}
	
}
