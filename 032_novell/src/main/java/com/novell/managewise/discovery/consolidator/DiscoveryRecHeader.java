package com.novell.managewise.discovery.consolidator;

import java.io.IOException;
import java.io.Serializable;

/**
 * The header of a record of the discovery data file: where the record starts in the file and the
 * size of the information that follows (the 25-byte event header and the payload). The header is
 * the size alone, four bytes low byte first; the data file's own layout is not given anywhere, so
 * this is the plainest form DiscoveryRecord's reading fits.
 */
public class DiscoveryRecHeader implements Serializable, Cloneable
{
    static final int rawRecordSize = 4;

    long offset;
    int infoSize;

    DiscoveryRecHeader(DiscoveryDatFile in) throws IOException
    {
        offset = in.getOffset();
        byte[] buf = new byte[rawRecordSize];
        in.read(buf, rawRecordSize);
        infoSize = ReadIntel.readInteger32(buf, 0);
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
    }

    public String toString()
    {
        return "record: offset=" + offset + " size=" + infoSize;
    }
}
