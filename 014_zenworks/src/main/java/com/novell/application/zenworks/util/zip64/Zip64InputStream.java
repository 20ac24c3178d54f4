package com.novell.application.zenworks.util.zip64;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads a zip archive entry by entry from a stream, handing out Zip64Entry objects.
 */
public class Zip64InputStream extends ZipInputStream
{
    public Zip64InputStream(InputStream in)
    {
        super(in);
    }

    public Zip64Entry getNextEntry() throws IOException
    {
        return (Zip64Entry) super.getNextEntry();
    }

    protected ZipEntry createZipEntry(String name)
    {
        return new Zip64Entry(name);
    }
}
