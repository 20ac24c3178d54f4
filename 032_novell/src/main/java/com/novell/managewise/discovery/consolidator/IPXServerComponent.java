package com.novell.managewise.discovery.consolidator;

import java.io.Serializable;

/**
 * A component entry of an IPX server record, three bytes: the component type and its major and
 * minor version.
 */
public class IPXServerComponent implements Serializable
{
    int componentType;
    int majorVersion;
    int minorVersion;

    IPXServerComponent(byte[] data, int offset)
    {
        componentType = ReadIntel.readInteger8(data, offset);
        majorVersion = ReadIntel.readInteger8(data, offset + 1);
        minorVersion = ReadIntel.readInteger8(data, offset + 2);
    }

    public String toString()
    {
        return "component type=" + componentType + " version=" + majorVersion + "." + minorVersion;
    }
}
