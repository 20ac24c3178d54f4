package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.common.InventoryException;

/**
 * A start-up failure of the file service (properties, root directory, lock, bind).
 */
public class FileServerException extends InventoryException
{
	public FileServerException(int errorCode, String message)
	{
		super(errorCode, message);
	}

	public FileServerException(int errorCode, String message, Exception rootException)
	{
		super(errorCode, message, rootException);
	}
}
