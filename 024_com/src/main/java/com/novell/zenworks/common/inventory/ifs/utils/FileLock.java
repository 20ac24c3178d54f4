package com.novell.zenworks.common.inventory.ifs.utils;

import java.io.File;

/**
 * Keeps files that are being received from other readers: lock gives the file a locked form, unlock
 * gives it back its name, unlockFiles releases every locked file left under a directory.
 */
public interface FileLock
{
	public File lock(File fileToLock) throws FileLockException;

	public File unlock(File fileToUnlock) throws FileLockException;

	public void unlockFiles(String repositoryPath) throws FileLockException;
}
