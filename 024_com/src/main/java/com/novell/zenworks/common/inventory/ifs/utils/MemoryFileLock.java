package com.novell.zenworks.common.inventory.ifs.utils;

import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.File;
import java.util.Hashtable;

/**
 * This class implements file locking in memory: a locked file keeps its name
 * and is held in the Synch table named by the lock seed, where the services
 * of the same process that process the files (the selector for
 * "ScanSelectorLock") take their own locks on the same paths.
 */
public class MemoryFileLock implements FileLock
{
    /**
     * The locks shared under the lock seed.
     */
    private Synch locks;

    /**
     * File locking requires that lock seed property provided at
     * initialization time.
     * 
     * @param properties
     *            Configuration properties.
     */
    public MemoryFileLock(Hashtable properties)
    {
        super();

        Object seed = properties.get("lockseed");

        if (seed == null)
        {
            throw new IllegalArgumentException();
        }

        locks = Synch.getSynchObject(seed.toString());
    }

    /**
     * Locks the specified file by its absolute path; the file need not exist
     * yet.
     * 
     * @param fileToLock
     *            The file to lock.
     * @exception FileLockException
     *                The file (or its folder) is locked already.
     * @return File The same file.
     */
    public File lock(File fileToLock) throws FileLockException
    {
        if (locks.getLock(fileToLock) == false)
        {
            throw new FileLockException();
        }

        return fileToLock;
    }

    /**
     * Releases the lock of the specified file.
     * 
     * @param fileToUnlock
     *            The file to unlock.
     * @exception FileLockException
     *                The file was not locked.
     * @return File The same file.
     */
    public File unlock(File fileToUnlock) throws FileLockException
    {
        if (locks.unLock(fileToUnlock) == false)
        {
            throw new FileLockException();
        }

        return fileToUnlock;
    }

    /**
     * Does nothing: the locks live only as long as the process, so no file
     * under the path is left locked from an earlier run.
     * 
     * @param repositoryPath The path to the files need to unlock.
     */
    public void unlockFiles(String repositoryPath) throws FileLockException
    {
    }
}
