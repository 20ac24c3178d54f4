package com.novell.zenworks.common.inventory.ifs.utils;

import java.util.Hashtable;

/**
 * Named by the file service's "lockfactory" property: makes the FileLock for the service's
 * properties.
 */
public interface FileLockFactory
{
	public FileLock getFileLock(Hashtable properties);
}
