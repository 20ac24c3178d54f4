package com.novell.zenworks.datamodel.exceptions;

/**
 * ConnectionException is thrown when a connection cannot be made.
 */
public class ConnectionException extends StandardDataModelException {
    /**
     * Default constructor.
     */
    public ConnectionException() {
        // Every constructor uses CONNECTION_ERROR (10). Subclasses that call these constructors,
        // such as DBSchemaValidationException, inherit that code.
        super(CONNECTION_ERROR);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public ConnectionException(String message) {
        super(CONNECTION_ERROR, message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public ConnectionException(String message, Throwable cause) {
        super(CONNECTION_ERROR, message, cause);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public ConnectionException(Throwable cause) {
        super(CONNECTION_ERROR, cause);
    }
}
