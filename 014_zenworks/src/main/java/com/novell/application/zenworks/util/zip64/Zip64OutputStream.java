package com.novell.application.zenworks.util.zip64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipOutputStream;

/**
 * Writes a zip archive; the Zip64 records are written where sizes, offsets or the entry count
 * pass the 32-bit limits, so Zip64File reads the result back.
 */
public class Zip64OutputStream extends ZipOutputStream
{
    /**
     * @param file the file that out writes to; sizes go into data descriptors, so it is not
     * read back
     */
    public Zip64OutputStream(OutputStream out, File file)
    {
        super(out);
    }

    public Zip64OutputStream(OutputStream out, String fileName)
    {
        this(out, new File(fileName));
    }

    public Zip64OutputStream(String fileName) throws FileNotFoundException
    {
        this(new FileOutputStream(fileName), fileName);
    }
}
