package com.novell.zenworks.datamodel.exceptions;

/**
 * This exception is thrown when an authoritative source cannot be connected to.
 */
public class AuthoritativeSourceConnectionException extends ConnectionException {
    /**
     * Default constructor.
     */
    public AuthoritativeSourceConnectionException() {
        // This class adds no code of its own. The code comes from ConnectionException, so it is
        // CONNECTION_ERROR (10), and getCode() alone cannot tell this type apart.
        super();
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public AuthoritativeSourceConnectionException(Throwable cause) {
        super(cause);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public AuthoritativeSourceConnectionException(String message) {
        super(message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public AuthoritativeSourceConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
