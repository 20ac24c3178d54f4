/*
 * Each constructor forwards error code 24 and any given message and cause to
 * StandardDataModelException; the class adds no fields or behaviour.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class NoCertificateException extends StandardDataModelException
{
	public NoCertificateException()
	{
		super(24);
	}
	
	public NoCertificateException(String message)
	{
		super(24, message);
	}
	
	public NoCertificateException(String message, Throwable cause)
	{
		super(24, message, cause);
	}

	public NoCertificateException(Throwable cause)
	{
		super(24, cause);
	}
	

}
