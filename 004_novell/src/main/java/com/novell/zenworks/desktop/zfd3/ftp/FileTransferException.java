/*
 * Checked exception that carries a message for file transfer failures.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

class FileTransferException
        extends Exception
{
  FileTransferException(String message)
  {
    super(message);
  }
}
