/*
 * A file-transfer exception subtype that hands its message to its parent.
 */
package com.novell.zenworks.desktop.ftp;

class FatalException extends FileTransferException
{
	FatalException(String msg)
	{
		super(msg);
	}
}
