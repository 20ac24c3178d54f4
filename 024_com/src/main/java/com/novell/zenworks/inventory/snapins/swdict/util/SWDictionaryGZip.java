/*
 * Writes the contents of the given files one after another into a single gzip stream opened by the
 * constructor; file boundaries and names are not recorded. close must be called to finish the gzip
 * data.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class SWDictionaryGZip 
{
    private GZIPOutputStream zipOutStream = null;
    private String zipFileName = null;
    private int BUFFER_SIZE = (32*1024);  

    public SWDictionaryGZip(String name) throws Exception
    {
        zipFileName = name;
        zipOutStream = new GZIPOutputStream (new FileOutputStream(zipFileName), BUFFER_SIZE);
    }

    public void addFilesToZip(String parent, String files[]) throws Exception
    {
        // A null list adds nothing.
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++)
            add(new File(parent, files[i]));
    }

    public void close() throws Exception
    {
        zipOutStream.close();
    }

    private void add(File addFile) throws Exception 
    {
        BufferedInputStream fileObject = new BufferedInputStream(new FileInputStream(addFile), BUFFER_SIZE);
        int bytesToRead = 0;
        byte data [] = new byte[BUFFER_SIZE];

        try
        {
            while ((bytesToRead = fileObject.read(data)) > 0)
                zipOutStream.write(data, 0, bytesToRead);
            zipOutStream.flush();
        }
        finally
        {
            try
            {
                // A failure closing the input is ignored, so it cannot replace an exception from
                // the copy.
                fileObject.close();
            }
            catch (IOException ioException) {}
        }
    }
}
