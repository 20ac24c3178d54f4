/*
 * Decompresses one gzip file into a plain file, optionally giving the result the archive's
 * modification time. unZipAllFiles opens the archive and moves any existing output file aside to a
 * .temp backup. It then writes the new file and deletes the backup on success, or on failure can
 * restore the backup before rethrowing. To write somewhere other than the archive name without
 * .gz, call setOutFileName before unZipAllFiles.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SWDictionaryGUnZip
{
    private java.util.zip.GZIPInputStream zipFileObject = null;
    private String zipFileName = null;
    private boolean keepModifiedTime = false;
    private String outFileName = null;
    private int BUFFER_SIZE = (32*1024);  

    public SWDictionaryGUnZip(String zipFileName, boolean keepModifiedTime)
    {
        this.zipFileName = zipFileName;
        this.keepModifiedTime = keepModifiedTime;
    }

    public void setOutFileName(String outFileName)
    {
        this.outFileName = outFileName;
    }

    /**
     * "dict.xml.gz" gives "dict.xml"; the cut is at the first ".gz", so "a.gz.gz" gives "a".
     */
    public static String getOriginalNameFromGZIPName(String GZIPFileName)
    {
        if (!GZIPFileName.endsWith(".gz"))
            throw new IllegalArgumentException();
        return GZIPFileName.substring(0, (GZIPFileName.indexOf(".gz")));
    }

    public String[] unZipAllFiles(String targetDirectory, boolean restore) throws Exception
    {
        String unZippedFileList [] = null;

        // The derived name stays in the field, so later calls reuse it.
        if (outFileName == null)
            outFileName = getOriginalNameFromGZIPName(zipFileName);
        // Opened before the try, so a failed open leaves nothing to close.
        open();
        String fileNameBackup = outFileName + ".temp";
        try
        {
            File realFile = null, backupFile = null;
            realFile = new File(outFileName);
            backupFile = new File(fileNameBackup);
            String realFileName = realFile.getName();

            try
            {
                boolean status = false;
                if (realFile.exists())
                {
                    status = realFile.renameTo(backupFile);
                    if (!status)
                        throw new SWDictionaryGZipException("Rename problem");
                }

                unZipAFile(outFileName);
                if (backupFile.exists())
                    backupFile.delete();
            }
            catch (Exception exception)
            {
                // rollback deletes whatever was written at the output path and renames the backup
                // back into place.
                if (restore)
                    rollback(realFile, backupFile);
                throw exception;
            }
            unZippedFileList = new String[1];
            // Only the file name is returned, without its directory.
            unZippedFileList [0] = realFileName;
        }
        finally
        {
            close();
        }
        return unZippedFileList; 
    }

    private void open() throws IOException
    {
        FileInputStream fileIn = new FileInputStream(zipFileName);
        try
        {
            zipFileObject = new java.util.zip.GZIPInputStream(fileIn, BUFFER_SIZE);
        }
        catch (IOException e)
        {
            fileIn.close();
            throw e;
        }
    }

    private void close() throws IOException
    {
        if (zipFileObject != null)
            zipFileObject.close();
    }

    /**
     * A missing output file counts as deleted; each step that fails throws.
     */
    private void rollback(File realFile, File backupFile) throws SWDictionaryGZipException
    {
        boolean status = false;
        status = !realFile.exists() || realFile.delete();
        if (!status)
            throw new SWDictionaryGZipException("Delete Exception");

        if (backupFile.exists())
        {
            status = backupFile.renameTo(realFile);
            if (!status)
                throw new SWDictionaryGZipException("File rename");
        }
    }

    private void unZipAFile(String toFileName) throws IOException, SWDictionaryGZipException
    {
        boolean failedToReadModTime = false;
        // Read from the archive before writing, so the output can copy it.
        long modifiedTime = (new File(zipFileName)).lastModified();
        if (modifiedTime < 0)
            failedToReadModTime = true;

        File newFile = new File(toFileName);
        java.io.BufferedOutputStream toFileObject = new java.io.BufferedOutputStream(new java.io.FileOutputStream(newFile), BUFFER_SIZE);
        byte data [] = new byte[BUFFER_SIZE];
        int numBytes =0;

        try
        {
            // read returns -1 at the end of the data, which ends the loop.
            while ((numBytes = zipFileObject.read(data)) > 0)
                toFileObject.write(data, 0, numBytes);
        }
        finally
        {
            // Closed even when reading fails, so the output file is not left open.
            toFileObject.close();
        }

        // Set after the stream is closed, so the final flush cannot overwrite the time.
        if (keepModifiedTime && !failedToReadModTime)
        {
            boolean status = newFile.setLastModified(modifiedTime);
            if (!status)
                throw new SWDictionaryGZipException("Time modification");
        }
    }
}
