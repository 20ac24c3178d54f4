package com.novell.managewise.hsn.utility;

/**
 * This class is used for propagating the errors thrown during the Initialization phases
 * of the HSN Process
 */
public class HSNInitializationException extends Exception {

   /**
    * Constructor. Constructs an HSNInitializationException object.
    */
   public HSNInitializationException(String errMsg) {
   	super(errMsg);
   }

	public HSNInitializationException(String errString, Exception rootEx) {
		super(errString);
		// The root cause is kept only in this field; Throwable.getCause is not set by this
		// constructor.
		this.rootCause = rootEx;
	}
	public Exception getRootCause() {
		return rootCause;
	}
	
	public String getMessage() {
		
		// Example: "Init failed" with a root message "timeout" gives "Init failed RootCause:
		// timeout".
		if (rootCause != null)
			return (super.getMessage() + " RootCause: " + rootCause.getMessage());
		else 
			return super.getMessage();
	}
	
	private Exception rootCause; 

}
