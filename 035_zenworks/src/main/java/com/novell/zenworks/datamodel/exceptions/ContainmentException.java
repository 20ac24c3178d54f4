package com.novell.zenworks.datamodel.exceptions;

/**
 * ContainmentException is thrown when an invalid containment is detected.
 */
public class ContainmentException extends DataModelException {
    /**
     * Default constructor.
     */
    public ContainmentException() {
        // This class extends DataModelException directly rather than StandardDataModelException.
        // Every constructor passes INVALID_CONTAINMENT (17).
        super(INVALID_CONTAINMENT);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public ContainmentException(String message) {
        super(INVALID_CONTAINMENT, message);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public ContainmentException(Throwable cause) {
        super(INVALID_CONTAINMENT, cause);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public ContainmentException(String message, Throwable cause) {
        super(INVALID_CONTAINMENT, message, cause);
    }
}
