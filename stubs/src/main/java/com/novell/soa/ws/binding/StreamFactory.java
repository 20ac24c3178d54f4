/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * Makes the XML streams. Without the runtime's marshalling engine no stream can be made, so
 * creating one refuses with an IOException.
 */
package com.novell.soa.ws.binding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StreamFactory
{
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public static StreamFactory newInstance()
    {
        return new StreamFactory();
    }

    public void setProperty(String name, Object value)
    {
        properties.put(name, value);
    }

    public OutputStream createOutputStream() throws IOException
    {
        throw new IOException("No SOAP binding runtime in this build");
    }

    public InputStream createInputStream(java.io.InputStream in, String charset) throws IOException
    {
        throw new IOException("No SOAP binding runtime in this build");
    }
}
