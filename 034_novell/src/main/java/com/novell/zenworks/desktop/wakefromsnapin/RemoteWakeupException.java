/*
 * Carries a numeric error id, an optional message and an optional wrapped exception, so wakeup
 * code can report failures by code and callers can read the code back through getError.
 * Constructors that take an id leave the message unset, and those that take a message leave the id
 * at zero.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

/**
  * class RemoteWakeupException
  */

public class RemoteWakeupException extends Exception {
    private int errorId;
    public Exception originalException;

    public RemoteWakeupException() {
        originalException = null;
    }

    /**
	  * Constructor to initialize the error id
      * @param errorId Id of the error
      */
    public RemoteWakeupException(int errorId) {
        // Delegates to the two-argument form, so the id is stored and no message is set.
        this(errorId, null);
        originalException = null;
    }

    public RemoteWakeupException(int errorId, Exception original) {
        this.errorId = errorId;
        originalException = original;
    }

    public RemoteWakeupException(String message) {
        this(message,null);
        originalException = null;
    }

    public RemoteWakeupException(String message, Exception original) {
        super(message);
        originalException = original;
    }

    public int getError() {
        return errorId;
    }

    /**
     * Package-private, so only classes in this package can change the id after construction.
     */
    void setError(int error) {
        errorId = error;
    }
}
