package com.novell.application.servman.services.netware.setparameter;

/**
 * An exception class for setParameter. If NetWare is not detected and one tries
 * to use this service, then this error will be thrown.
 */
public class NetWareNotDetectedException extends Exception {
	
	/**
	 * Just one constructor that takes the string parameter that is the
	 * message
	 */
	public NetWareNotDetectedException(String message) {
		// Thrown by SetParameterHandler's constructor when the OS id is not 1.
		super (message);
	}
}
