/*
 * Stand-in for the directory client library's com.novell.admin.ns.StreamValue (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A stream value (login scripts, settings files ...): its bytes come from a factory. */
public class StreamValue extends ValueComponent
{
    private final InputStreamFactory factory;

    public StreamValue(Syntax syntax, InputStreamFactory factory)
    {
        super(syntax);
        this.factory = factory;
    }

    /** A value holding the given bytes. */
    public StreamValue(Syntax syntax, final byte[] bytes)
    {
        this(syntax, new InputStreamFactory()
        {
            public InputStream getInputStream()
            {
                return new ByteArrayInputStream(bytes);
            }
        });
    }

    public InputStreamFactory getStreamFactory()
    {
        return factory;
    }

    public InputStream getValue() throws com.novell.admin.common.exceptions.SPIException, java.io.IOException
    {
        return factory.getInputStream();
    }

    /** All bytes of the stream. */
    public byte[] getBytes()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = factory.getInputStream();
        if (in == null)
        {
            return new byte[0];
        }
        try
        {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0)
            {
                out.write(buf, 0, n);
            }
            in.close();
        }
        catch (IOException e)
        {
            throw new IllegalStateException("stream value unreadable: " + e.getMessage(), e);
        }
        return out.toByteArray();
    }
}
