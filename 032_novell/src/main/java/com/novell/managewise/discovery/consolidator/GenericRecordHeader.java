package com.novell.managewise.discovery.consolidator;

import java.io.Serializable;

/**
 * The 12-byte header of a generic record's payload. Its first four bytes (low byte first) are the
 * length of the TLV entries that follow it; the other eight are kept as they are. No file gives
 * more of this layout; this is what GenericRecord's reading needs.
 */
public class GenericRecordHeader implements Serializable
{
    static final int rawSize = 12;

    int recordLength;
    byte[] reserved;

    GenericRecordHeader(byte[] data, int offset)
    {
        recordLength = ReadIntel.readInteger32(data, offset);
        reserved = ReadIntel.readBytes(data, offset + 4, rawSize - 4);
    }

    public String toString()
    {
        return "generic record: length=" + recordLength;
    }
}
