package com.novell.zenworks.sysconfig.osservices;

/**
 * Generic exception thrown by ServiceController objects.  Generally this is thrown if there is an error
 * accessing the underlying OS.
 * 
 *
 */
public class ServiceControllerException extends Exception{
	
	public ServiceControllerException() {
		this(null, null);
	}
	/**
	 * e must not be null, because its message is read to become the detail text.
	 */
	public ServiceControllerException(Exception e) {
		this(e, e.getMessage());
	}
	public ServiceControllerException (String detail) {
		this(null, detail);
	}
	
	public ServiceControllerException (Exception e, String detail) {
		super(detail, e);
	}
}
