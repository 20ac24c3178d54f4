// Stand-in for the old JSSE URL handler com.sun.net.ssl.internal.www.protocol.https.Handler (gone
// from the JDK): opens https (and any other scheme) URLs with the JDK's own handler.
package com.sun.net.ssl.internal.www.protocol.https;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler
{
    protected URLConnection openConnection(URL u) throws IOException
    {
        return new URL(u.toExternalForm()).openConnection();
    }
}
