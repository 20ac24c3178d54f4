package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates that a name was specified that was a duplicate of another user context name.
 */
public class DuplicateUserContextNameException extends InvalidUserContextException {
    /**
     * Default constructor
     */
    public DuplicateUserContextNameException() {
        // This class differs from DuplicateUserContextException only in its code,
        // DUPLICATE_USER_CONTEXT_NAME (79). Handlers have to use getCode() or the concrete type to
        // tell the two apart.
        super(DUPLICATE_USER_CONTEXT_NAME);
    }

    /**
     * Constructor that allows for an error message
     *
     * @param message The error message
     */
    public DuplicateUserContextNameException(String message) {
        super(DUPLICATE_USER_CONTEXT_NAME, message);
    }

    /**
     * Constructor that allows for an error message and original cause
     *
     * @param message The error message
     * @param cause   The original cause
     */
    public DuplicateUserContextNameException(String message, Throwable cause) {
        super(DUPLICATE_USER_CONTEXT_NAME, message, cause);
    }

    /**
     * Constructor that allows for an original cause
     *
     * @param cause The original cause
     */
    public DuplicateUserContextNameException(Throwable cause) {
        super(DUPLICATE_USER_CONTEXT_NAME, cause);
    }
}
