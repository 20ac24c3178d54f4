package com.novell.zenworks.common.inventory.ifs.utils;

import java.io.IOException;

/**
 * Thrown by TempFileLock.lock when the file to lock does not exist, and by MemoryFileLock.lock when
 * the file is locked already. It is an IOException, since opening a received file
 * (InventoryFileImpl) locks it and reports its failures as IOExceptions.
 */
public class FileLockException extends IOException
{
	public FileLockException()
	{
		super();
	} // public FileLockException()				
} // public class FileLockException extends IOException
