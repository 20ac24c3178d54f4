package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates there was a problem in moving a file within the collection.
 */
public class CollectionFileMoveException extends StandardDataModelException {
    /**
     * Default constructor
     */
    public CollectionFileMoveException() {
        // Every constructor fixes the code to FILE_MOVE_ERROR (404). There is no cause-only
        // constructor, so a cause must come with a message.
        super(FILE_MOVE_ERROR);
    }

    /**
     * Constructor that allows for an error message
     *
     * @param message The error message
     */
    public CollectionFileMoveException(String message) {
        super(FILE_MOVE_ERROR, message);
    }

    /**
     * Constructor that allows for an error message and original cause
     *
     * @param message The error message
     * @param cause   The original cause
     */
    public CollectionFileMoveException(String message, Throwable cause) {
        super(FILE_MOVE_ERROR, message, cause);
    }
}
