package com.novell.zenworks.datamodel.exceptions;

/**
 * FolderNotEmptyException is thrown when a folder contains objects,
 * but the currently desired operation can only be performed on an empty folder.
 */
public class FolderNotEmptyException extends DataModelException {
    /**
     * Default constructor.
     */
    public FolderNotEmptyException() {
        // This class extends DataModelException directly and always carries FOLDER_NOT_EMPTY (19),
        // with or without a message or cause.
        super(FOLDER_NOT_EMPTY);
    }

    /**
     * Constructor that allows initializing the detail description.
     *
     * @param message The error message.
     */
    public FolderNotEmptyException(String message) {
        super(FOLDER_NOT_EMPTY, message);
    }

    /**
     * Constructor that allows initializing the cause and detail description.
     *
     * @param message The error message.
     * @param cause   The cause for the exception.
     */
    public FolderNotEmptyException(String message, Throwable cause) {
        super(FOLDER_NOT_EMPTY, message, cause);
    }

    /**
     * Constructor that allows initializing the cause.
     *
     * @param cause The cause for the exception.
     */
    public FolderNotEmptyException(Throwable cause) {
        super(FOLDER_NOT_EMPTY, cause);
    }
}
