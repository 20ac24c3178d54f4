package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates there was a problem in removing a file from the collection.
 */
public class CollectionFileDeleteException extends StandardDataModelException {
    /**
     * Default constructor
     */
    public CollectionFileDeleteException() {
        // Only the no-cause forms exist. The code is always FILE_DELETE_ERROR (403).
        super(FILE_DELETE_ERROR);
    }

    /**
     * Constructor that allows for an error message
     *
     * @param message The error message
     */
    public CollectionFileDeleteException(String message) {
        super(FILE_DELETE_ERROR, message);
    }
}
