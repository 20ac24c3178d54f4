package com.novell.zenworks.desktop.ftp;

/**
 * An exception generated during FTP transfer activities
 **/

class FtpException extends FileTransferException {
    /**
     * Creates the exception with the given message
     */
    FtpException(String message) {
        // It is caught as a FileTransferException, so those handlers cover it as well.
        super(message);
    }
}
