package com.novell.managewise.discovery.consolidator;

import java.io.Serializable;

/**
 * A MIB data entry of a generic record (TLV type 4): an identifier and its value, each as its
 * siblings keep short strings, a one-byte length and that many bytes.
 */
public class GenericMibData implements Serializable
{
    String ID;
    String value;

    GenericMibData(byte[] data, int offset)
    {
        int length = ReadIntel.readInteger8(data, offset);
        ID = ReadIntel.readString(data, offset + 1, length);
        offset = offset + 1 + length;
        length = ReadIntel.readInteger8(data, offset);
        value = ReadIntel.readString(data, offset + 1, length);
    }

    public String toString()
    {
        return "mibData ID=" + ID + " value=" + value;
    }
}
