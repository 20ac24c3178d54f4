package com.novell.zenworks.desktop.ftp;

/**
 * An exception generated during file transfer activities
 **/

class FileTransferException extends Exception {
    /**
     * Creates the exception with the given message
     */
    FileTransferException(String message) {
        // The message is shown as-is in FileTransferClient's error dialog.
        super(message);
    }
}
