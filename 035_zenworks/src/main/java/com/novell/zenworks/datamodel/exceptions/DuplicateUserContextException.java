package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates that a user context duplicates another user context.
 */
public class DuplicateUserContextException extends InvalidUserContextException {
    /**
     * Default constructor
     */
    public DuplicateUserContextException() {
        // The code DUPLICATE_USER_CONTEXT (78) is passed to InvalidUserContextException. The
        // exception can be caught as an invalid context yet still keeps its own code.
        super(DUPLICATE_USER_CONTEXT);
    }

    /**
     * Constructor that allows for an error message
     *
     * @param message The error message
     */
    public DuplicateUserContextException(String message) {
        super(DUPLICATE_USER_CONTEXT, message);
    }

    /**
     * Constructor that allows for an error message and original cause
     *
     * @param message The error message
     * @param cause   The original cause
     */
    public DuplicateUserContextException(String message, Throwable cause) {
        super(DUPLICATE_USER_CONTEXT, message, cause);
    }

    /**
     * Constructor that allows for an original cause
     *
     * @param cause The original cause
     */
    public DuplicateUserContextException(Throwable cause) {
        super(DUPLICATE_USER_CONTEXT, cause);
    }
}
