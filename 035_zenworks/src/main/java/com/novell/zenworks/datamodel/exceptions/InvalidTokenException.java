package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when a token (search, group, assignment...) is unknown to the session or was already
 * released.
 */
public class InvalidTokenException extends DataModelUsageException {
    /**
     * Default constructor.
     */
    public InvalidTokenException() {
        super();
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message, usually the token's UID.
     */
    public InvalidTokenException(String message) {
        super(message);
    }
}
