package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.common.InventoryException;

/**
 * A failed copy as the file transfer client reports it, with the length the target file had
 * reached (-1 when not known).
 */
public class FileClientException extends InventoryException
{
	private int fileLength = -1;

	public FileClientException(int errorCode, String message)
	{
		super(errorCode, message);
	}

	public FileClientException(int errorCode, String message, Exception rootException)
	{
		super(errorCode, message, rootException);
	}

	public FileClientException(int errorCode, String message, Exception rootException, int fileLength)
	{
		super(errorCode, message, rootException);
		this.fileLength = fileLength;
	}

	public int getFileLength()
	{
		return fileLength;
	}
}
