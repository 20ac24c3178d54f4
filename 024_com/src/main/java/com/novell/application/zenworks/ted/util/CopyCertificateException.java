package com.novell.application.zenworks.ted.util;

/**
 * Report that we couldn't copy the certificate for some reason.
 */
public class CopyCertificateException extends Exception{

	/**
	 * Carries only a message; no cause is kept.
	 */
	public CopyCertificateException(String msg){
		super(msg);
	}

}
