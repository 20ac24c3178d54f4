package com.novell.zenworks.common.inventory.ifs.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.Hashtable;

/**
 * This class implements file locking by renaming the file with a lock seed
 * appended to its name.
 *  
 */

public class TempFileLock implements FileLock
{

    /**
     * This string is appended to the file name during locking process and
     * removed during unlocking. In particular, file specified to the
     * lock()method, will be appended with tempExtension. File specified tounlock
     *()method will be stripped of tempExtension;
     */
    private String tempExtension;

    /**
     * File locking requires that lock seed property provided at
     * initialization time.
     * 
     * @param properties
     *            Configuration properties.
     */
    public TempFileLock(Hashtable properties)
    {
        super();

        // The "lockseed" property is mandatory. Without it the constructor throws
        // IllegalArgumentException.
        Object seed = properties.get("lockseed");

        if (seed == null)
        {
            throw new IllegalArgumentException();
        }

        // The lock suffix is the seed's string form. lock
        // appends it and unlock strips it.
        tempExtension = seed.toString();
    }

    /**
     * Filter that accepts the locked files, identified by the lock extension.
     */
    protected class TempFileFilter implements FileFilter
    {
        /**
         * The extension that identifies a locked file.
         */
        private String tempExtension;

        /**
         * File name filter.
         * 
         * @param fileNameFilter
         *            The extension that identifies a locked file.
         */
        protected TempFileFilter(String fileNameFilter)
        {
            super();
            this.tempExtension = fileNameFilter;
        }

        /**
         * Test if the filter allows the specified file into the final array of
         * files.
         * 
         * @param fileToBeFiltered
         *            File to apply the filter.
         * @return boolean <code>true</code> if the filter allows the file
         *         inside the array.
         */
        public boolean accept(File fileToBeFiltered)
        {
            // Only regular files qualify. Directories and null entries are skipped.
            if ((fileToBeFiltered == null) || (fileToBeFiltered.isFile() == false))
            {
                return false;
            }

            // Surrounding whitespace in the file name is ignored before the suffix is tested.
            String abstractPathname = fileToBeFiltered.getName().trim();

            return (abstractPathname.endsWith(tempExtension) == true);
        }
    }

    /**
     * Get the name of the original file before it was locked.
     * 
     * @param fileName
     *            The locked file.
     * @return String The original file name, or <code>null</code> if the
     *         name does not contain the lock extension.
     */
    protected String getOriginalFileName(String fileName)
    {
        // Rebuild the original file name by stripping the lock seed.
        String fileNameWithoutLockSeed;

        // The last occurrence is used, so an earlier copy of the suffix inside the path stays in
        // place. Example: with suffix ".s", "/a.s/b.s" becomes "/a.s/b".
        int lastIndex = fileName.lastIndexOf(tempExtension);

        // An index of 0, where the whole name is the suffix, is treated the same as a missing
        // suffix and yields null.
        if (lastIndex > 0)
        {
            fileNameWithoutLockSeed = fileName.substring(0, lastIndex);
        } else
        {
            return null;
        }

        return fileNameWithoutLockSeed;
    }

    /**
     * Get the name of a locked file.
     * 
     * @param fileName
     *            The unlocked file
     * @return String The locked file name.
     */
    protected String getTempFileName(String fileName)
    {
        return fileName + tempExtension;
    }

    /**
     * Locks the specified files and returns the File object that corresponds to
     * the passed file. Locked File is identified by name.
     * 
     * @param fileToLock
     *            The file to lock.
     * @exception FileLockException
     * @return File The file that was locked.
     */
    public File lock(File fileToLock) throws FileLockException
    {
        String tempFileName = getTempFileName(fileToLock.getAbsolutePath());

        File tempFile = new File(tempFileName);

        // Rename in the file system
        if (fileToLock.exists())
        {
            if (fileToLock.renameTo(tempFile) == false)
            {
                // A failed rename raises FileLockException, and the file keeps its name.
                throw new FileLockException();
            }
        } else
        {
            // A missing source file raises FileLockException here.
            throw new FileLockException();
        }

        return tempFile;
    }

    /**
     * Puts back the passed locked file into unloacked state and returns the
     * File object that corresponds to the passed locked file. The file is
     * identified by name.
     * 
     * @param fileToUnlock
     *            The file to unlock.
     * @exception FileLockException
     * @return File The unlocked file.
     */
    public File unlock(File fileToUnlock) throws FileLockException
    {
        String originalName = getOriginalFileName(fileToUnlock.getAbsolutePath());

        if (originalName == null)
        {
            // A name without the suffix cannot be unlocked and raises FileLockException.
            throw new FileLockException();
        }

        File originalFile = new File(originalName);

        // Rename the file object and in file system
        if (fileToUnlock.renameTo(originalFile) == false)
        {
            // A failed rename also raises FileLockException, and the file keeps its locked name.
            throw new FileLockException();
        }

        return originalFile;
    }

    /**
     * Does nothing; use <code>unlockFiles(String)</code> to unlock the files
     * in a given path.
     */
    public void unlockFiles()
    {
    }

    /**
     * Unlocks all the files that were locked in
     * a particular path and are still kept as locked.
     * @param repositoryPath The path to the files need to unlock.
     * @exception FileLockException A FileLock exception.
     */
    public void unlockFiles(String repositoryPath) throws FileLockException
    {
        // Put them all back where they belongs.
        File[] innerFiles = new File(repositoryPath).listFiles(new TempFileLock.TempFileFilter(tempExtension));

        // listFiles returns null when the path is not a directory or cannot be read. That is
        // treated as nothing to unlock.
        if (innerFiles == null)
        {
            return;
        }

        for (int i = 0; i < innerFiles.length; ++i)
        {
            // The first failure propagates and stops the loop. Files processed earlier stay
            // unlocked and later ones stay locked.
            unlock(innerFiles[i]);
        }
    }
}
