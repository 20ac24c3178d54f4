/*
 * Each constructor passes error code 11 to StandardDataModelException with any given message and
 * cause; it sits beside NoCertificateException, which uses code 24.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class UntrustedCertificateException extends StandardDataModelException
{
	public UntrustedCertificateException()
	{
		super(11);
	}
	
	public UntrustedCertificateException(String message)
	{
		super(11, message);
	}
	
	public UntrustedCertificateException(String message, Throwable cause)
	{
		super(11, message, cause);
	}

	public UntrustedCertificateException(Throwable cause)
	{
		super(11, cause);
	}
}
