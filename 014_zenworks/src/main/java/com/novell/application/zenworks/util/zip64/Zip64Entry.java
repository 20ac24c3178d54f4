package com.novell.application.zenworks.util.zip64;

import java.util.Calendar;
import java.util.zip.ZipEntry;

/**
 * An entry of a Zip64 archive. Entries read by RandomAccessZipFile carry the values of the
 * central directory (sizes and offsets widened to 64 bits from the Zip64 extra field); entries
 * written through Zip64OutputStream or read through Zip64InputStream use the ZipEntry values.
 */
public class Zip64Entry extends ZipEntry
{
    // Values from the central directory; -1 while unknown
    long time = -1L;       // MS-DOS date and time
    long size = -1L;
    long csize = -1L;
    long offset = -1L;     // of the local header
    long dataOffset = -1L; // of the entry data, found on the first read

    private String name;
    private int flag;
    private byte[] fullExtra;

    public Zip64Entry(String name)
    {
        super(name);
        this.name = name;
    }

    /**
     * Copies name, time, size, method, crc, extra field and comment of e. The compressed size is
     * not copied: it is measured again when the entry is written.
     */
    public Zip64Entry(Zip64Entry e)
    {
        super(e.getName());
        name = e.getName();
        if (e.getTime() != -1L)
            setTime(e.getTime());
        if (e.getSize() != -1L)
            setSize(e.getSize());
        if (e.getMethod() != -1)
            setMethod(e.getMethod());
        if (e.getCrc() != -1L)
            setCrc(e.getCrc());
        if (e.getExtra() != null)
            setExtra(e.getExtra());
        if (e.getComment() != null)
            setComment(e.getComment());
    }

    public String getName()
    {
        return name;
    }

    void setName(String name)
    {
        this.name = name;
    }

    void setFlag(int flag)
    {
        this.flag = flag;
    }

    void setFullExtra(byte[] extra)
    {
        fullExtra = extra;
    }

    public byte[] getExtra()
    {
        return fullExtra != null ? fullExtra : super.getExtra();
    }

    public void setExtra(byte[] extra)
    {
        fullExtra = null;
        super.setExtra(extra);
    }

    public long getSize()
    {
        return size != -1L ? size : super.getSize();
    }

    public void setSize(long size)
    {
        this.size = -1L;
        super.setSize(size);
    }

    public long getCompressedSize()
    {
        return csize != -1L ? csize : super.getCompressedSize();
    }

    public long getTime()
    {
        if (time == -1L)
            return super.getTime();
        long dos = time & 0xFFFFFFFFL;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((int) ((dos >> 25) & 0x7F) + 1980, (int) ((dos >> 21) & 0x0F) - 1, (int) ((dos >> 16) & 0x1F),
            (int) ((dos >> 11) & 0x1F), (int) ((dos >> 5) & 0x3F), (int) ((dos << 1) & 0x3E));
        return c.getTime().getTime();
    }

    public void setTime(long time)
    {
        this.time = -1L;
        super.setTime(time);
    }

    public String toString()
    {
        return getName();
    }
}
