package com.novell.zenworks.common.inventory.ifs.utils;

import java.util.Hashtable;

/**
 * The "lockfactory" of a file service whose received files are locked in
 * memory under its "lockseed" (MemoryFileLock).
 */
public class MemoryFileLockFactory implements FileLockFactory
{
	public FileLock getFileLock(Hashtable properties)
	{
		return new MemoryFileLock(properties);
	}
}
