/*
 * Stand-in for the directory security API's com.novell.security.japi.nds.StreamAttributeFactory
 * (no file of the project holds the package): the bytes of a stream attribute value (a login
 * method module), read afresh for each reader.
 */
package com.novell.security.japi.nds;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class StreamAttributeFactory implements InputStreamFactory
{
    private final byte[] data;

    public StreamAttributeFactory(byte[] data)
    {
        this.data = (byte[]) data.clone();
    }

    public InputStream getInputStream()
    {
        return new ByteArrayInputStream(data);
    }
}
