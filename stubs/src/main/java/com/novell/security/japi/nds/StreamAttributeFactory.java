/*
 * Stand-in for the directory security API's com.novell.security.japi.nds.StreamAttributeFactory
 * (no file of the project holds the package): the bytes of a stream attribute value (a login
 * method module), read afresh for each reader, as the directory library's NDSInputStreamFactory
 * gives them.
 */
package com.novell.security.japi.nds;

import com.novell.admin.ns.nds.NDSInputStreamFactory;

public class StreamAttributeFactory extends NDSInputStreamFactory
{
    public StreamAttributeFactory(byte[] data)
    {
        super(data);
    }
}
