package com.novell.zenworks.datamodel.exceptions;

/**
 * This exception is thrown when the database schema fails validation.
 */
public class DBSchemaValidationException extends ConnectionException {
    /**
     * Default constructor.
     */
    public DBSchemaValidationException() {
        // As a ConnectionException, this carries CONNECTION_ERROR (10), and handlers for
        // ConnectionException also catch schema validation failures.
        super();
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public DBSchemaValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public DBSchemaValidationException(String message) {
        super(message);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public DBSchemaValidationException(Throwable cause) {
        super(cause);
    }
}
