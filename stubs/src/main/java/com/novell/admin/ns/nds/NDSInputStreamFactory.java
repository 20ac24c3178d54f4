/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSInputStreamFactory (not
 * part of the project): the bytes of a stream attribute of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.InputStreamFactory;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class NDSInputStreamFactory implements InputStreamFactory
{
    private final byte[] bytes;

    public NDSInputStreamFactory(byte[] bytes)
    {
        this.bytes = bytes.clone();
    }

    public InputStream getInputStream()
    {
        return new ByteArrayInputStream(bytes);
    }

    /** The stream as read through the given server (the same bytes: one directory holds them). */
    public InputStream getInputStream(ObjectEntry server)
    {
        return getInputStream();
    }
}
