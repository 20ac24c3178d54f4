package com.novell.managewise.discovery.common;

/**
 * An object a discovery client sends to its server: the object serialized to bytes.
 */
public class PassedObject
{
    private byte[] m_data;

    public PassedObject(byte[] data)
    {
        m_data = data;
    }

    public byte[] getData()
    {
        return m_data;
    }
}
