package com.novell.zenworks.desktop.zfd3.ftp;

/**
 * Thrown with a detailed message when the FTP server reply reports an error.
 * For a detailed definition of <i>message</i>, see <b>FileTransferException</b>
 */
class ReplyException extends FileTransferException 
{
    /**
     * Constructor
     *
     * @param reason the detailed message.    
     */
   ReplyException(String reason)
    { 
      // Passes the reason unchanged to the FileTransferException constructor.
      super(reason);
   }

}
