package com.novell.utility.servicemanager;

import com.novell.managewise.utility.LinkedRuntimeException;

/**
 * The exception that this object throws when it is unable to
 * start the service.
 */
class StartServiceException extends LinkedRuntimeException {

	/**
	 * See the super class for documentation.
	 *
	 * @param msg The error message
	 * @param actualException The exception if any that caused
	 * this exception to be thrown.
	 */
	public StartServiceException(String msg, Throwable actualException) {
		// The message and the cause, which may be null, are passed to the superclass unchanged.
		super(msg, actualException);
	}

}
