package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates a general Content related problem.
 */
public class ContentException extends StandardDataModelException {
    /**
     * Default constructor.
     */
    public ContentException() {
        // This is the general content code, CONTENT_SYSTEM_EXCEPTION (400). ContentExistsException
        // does not extend this class, so catching ContentException does not catch it.
        super(CONTENT_SYSTEM_EXCEPTION);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public ContentException(String message) {
        super(CONTENT_SYSTEM_EXCEPTION, message);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public ContentException(Throwable cause) {
        super(CONTENT_SYSTEM_EXCEPTION, cause);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public ContentException(String message, Throwable cause) {
        super(CONTENT_SYSTEM_EXCEPTION, message, cause);
    }
}
