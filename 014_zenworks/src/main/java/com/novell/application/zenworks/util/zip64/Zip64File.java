package com.novell.application.zenworks.util.zip64;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * Reads a zip archive, Zip64 or not, through its central directory (RandomAccessZipFile), so
 * archives of more than 4 GB or 65535 entries can be read.
 */
public class Zip64File
{
    private RandomAccessZipFile zip;

    public Zip64File(File file) throws IOException, ZipException
    {
        zip = new RandomAccessZipFile(file, "r");
    }

    public Zip64File(String name) throws IOException, ZipException
    {
        this(new File(name));
    }

    /**
     * @return the entry with this name, or null if the archive has none
     * @throws IllegalStateException if the archive's directory cannot be read
     */
    public synchronized Zip64Entry getEntry(String name)
    {
        try
        {
            return zip.getEntry(name);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * @return the entries in the order of the central directory
     */
    public Enumeration entries()
    {
        return new Enumeration()
        {
            private int next = 0;

            public boolean hasMoreElements()
            {
                return next < zip.getTotalEntries();
            }

            public Object nextElement()
            {
                if (!hasMoreElements())
                    throw new NoSuchElementException();
                try
                {
                    synchronized (Zip64File.this)
                    {
                        return zip.getEntry(next++);
                    }
                }
                catch (IOException e)
                {
                    throw new IllegalStateException(e.getMessage());
                }
            }
        };
    }

    public long size()
    {
        return zip.getTotalEntries();
    }

    /**
     * @return the uncompressed data of the entry
     */
    public InputStream getInputStream(final Zip64Entry entry) throws IOException
    {
        InputStream raw = new InputStream()
        {
            private long pos = 0;

            public int read() throws IOException
            {
                byte[] b = new byte[1];
                return read(b, 0, 1) == 1 ? (b[0] & 0xFF) : -1;
            }

            public int read(byte[] b, int off, int len) throws IOException
            {
                if (pos >= entry.getCompressedSize())
                    return -1;
                int n;
                synchronized (Zip64File.this)
                {
                    n = zip.read(entry, pos, b, off, len);
                }
                if (n > 0)
                    pos += n;
                return n;
            }
        };
        if (entry.getMethod() == ZipEntry.DEFLATED)
            return new InflaterInputStream(raw, new Inflater(true))
            {
                private boolean eofSeen = false;

                // The raw inflater may want one byte past the data
                protected void fill() throws IOException
                {
                    len = in.read(buf, 0, buf.length);
                    if (len == -1)
                    {
                        if (eofSeen)
                            throw new java.io.EOFException("Unexpected end of zip entry " + entry.getName());
                        eofSeen = true;
                        buf[0] = 0;
                        len = 1;
                    }
                    inf.setInput(buf, 0, len);
                }
            };
        return raw;
    }

    public void close() throws IOException
    {
        zip.close();
    }
}
