package com.novell.zenworks.desktop.zfd3.ftp;

// exception for socket communication errors
class SockException extends FileTransferException
{
      /**
       * Raised when a control or data connection fails; callers may catch it as
       * FileTransferException.
       */
      SockException (String msg)
      {
            super(msg);
      }
}
