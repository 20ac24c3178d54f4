package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * Thrown by TempFileLock.lock when the file to lock does not exist.
 */
public class FileLockException extends Exception
{
	public FileLockException()
	{
		super();
	} // public FileLockException()				
} // public class FileLockException extends Exception
