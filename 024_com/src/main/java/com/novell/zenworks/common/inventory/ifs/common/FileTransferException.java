package com.novell.zenworks.common.inventory.ifs.common;

/**
 * A failed file service call: raised by the service (invalid ID or name, busy, write error) or by
 * the client stub for the connection (2348) and internal errors (2326).
 */
public class FileTransferException extends InventoryException
{
	public FileTransferException(int errorCode, String message)
	{
		super(errorCode, message);
	}

	public FileTransferException(int errorCode, String message, Exception rootException)
	{
		super(errorCode, message, rootException);
	}
}
