package com.novell.zenworks.datamodel.exceptions;

/**
 * Indicates an error because the content that is being uploaded or created
 * already exists.
 */
public class ContentExistsException extends StandardDataModelException {
    private String contentUID;

    /**
     * Default constructor
     */
    public ContentExistsException() {
        super(CONTENT_FILE_ALREADY_EXISTS);
    }

    /**
     * Constructor that uses the content UID as the error message
     *
     * @param contentUID The UID of the content that already exists.
     */
    public ContentExistsException(String contentUID) {
        // The UID serves as the message and is also kept separately. The no-argument form leaves
        // contentUID null.
        super(CONTENT_FILE_ALREADY_EXISTS, contentUID);
        this.contentUID = contentUID;
    }

    /**
     * Gets the UID of the content that already exists.
     */
    public String getContentUID() {
        return contentUID;
    }

    /**
     * Sets the UID of the content that already exists.
     */
    public void setContentUID(String contentUID) {
        // This changes only the field; the message fixed at construction is unchanged.
        this.contentUID = contentUID;
    }
}
