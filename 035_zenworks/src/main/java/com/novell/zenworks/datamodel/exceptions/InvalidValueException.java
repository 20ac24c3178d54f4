package com.novell.zenworks.datamodel.exceptions;

/**
 * Thrown when a value cannot be converted to or from the form an attribute needs.
 */
public class InvalidValueException extends DataModelUsageException {
    /**
     * Default constructor.
     */
    public InvalidValueException() {
        super();
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public InvalidValueException(String message) {
        super(message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public InvalidValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
