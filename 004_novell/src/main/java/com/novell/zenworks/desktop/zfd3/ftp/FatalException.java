package com.novell.zenworks.desktop.zfd3.ftp;

/**
 * Adds nothing to FileTransferException except its own type. It carries only the message.
 */
class FatalException extends FileTransferException {
    
    /** Creates a new instance of FatalException */
    FatalException(String errorMessage) {
        super(errorMessage);
    }
}
