/*
 * Subtype of FileTransferException that carries only a message.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

class FtpException
        extends FileTransferException
{
  FtpException(String message)
  {
    super(message);
  }
}
