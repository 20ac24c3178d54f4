package com.novell.managewise.hsn.engine.client;

import java.util.ResourceBundle;

/**
 * This is a exception wrapper class for exceptions thrown by the HSN Engine.
 * Exception may include a root cause on which the HSN exception is based.
 */

public class HSNException extends Exception {
	
	/**
	 * constructor for a HSN Exception
	 * 
	 * @param exceptionString - A text describing the exception
	 */

	public HSNException (String exceptionString) {
		this (null, exceptionString);
	}
	
	/** constructor for a HSN Exception
	 * The root cause should be passed in this method if available
     * @param rootCause
     * @param exceptionString - a String describing the exception
     */
	public HSNException(Exception rootCause, String exceptionString) {
		super(exceptionString);
		// Loaded here so that getLocalizedMessage can use the bundle on any instance.
		if (Resource == null) {
			Resource = ResourceBundle.getBundle("com.novell.managewise.hsn.resources.client.HSNClientResource");
		}
		this.rootCause = rootCause;
	}
	
	/**
	 * This method returns the exception which was the root caused for this
	 * HSN Exception
	 * 
	 * @return rootCause - the exception which caused this HSNException to be thrown
	 */
	public Exception getRootCause() {
		return this.rootCause;
	}
	
	 // Resource bundle string specifics
	private static ResourceBundle Resource = null;
	protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.hsn.resources.client.HSNClientResource";
	
	Exception rootCause;
	
	/**
	 * This method gets a string describing this exception
	 * The if the root cause of the exception is available this method 
	 * includes the string description of the root cause in the message returned
	 *  
	 * @return message - String describing the exception
	 */
	public String getLocalizedMessage() {
		// The localized form uses super.getMessage() so that the root cause text is added only
		// once.
		if (this.rootCause != null) {
			return Resource.getString("HSN Exception") + ": " + 
			super.getMessage() + Resource.getString("HSN Root Cause is") + ": " +  rootCause.getMessage();
		} else {
			return Resource.getString("HSN Exception") + ": " + 
			super.getMessage();
		}
	}
	
	/**
	 * This method gets a string describing this exception
	 * The if the root cause of the exception is available this method 
	 * includes the string description of the root cause in the message returned. This method
	 * returns the exception string 
	 *  
	 * @return message - String describing the exception
	 */
	public String toString() {
		// A root cause without a message adds the text "null", by string concatenation.
		if (this.rootCause != null) {
			return super.getMessage() + " RootCause: " +  rootCause.getMessage();
		} else {
			return super.getMessage();
		}
	}
	
	/**
	 * This method gets a string describing this exception
	 * The if the root cause of the exception is available this method 
	 * includes the string description of the root cause in the message returned
	 *  
	 * @return message - String describing the exception
	 */
	public String getMessage() {
		// getMessage includes the root cause, so callers that print it do not need to walk
		// getRootCause.
		if (this.rootCause != null) {
			return super.getMessage() + " RootCause: " +  rootCause.getMessage();
		} else {
			return super.getMessage();
		}
	}

}
