// Stand-in for the old JSSE class com.sun.net.ssl.HttpsURLConnection (gone from the JDK): the
// javax.net.ssl class under the old name; the default socket factory is javax.net.ssl's.
package com.sun.net.ssl;

import java.net.URL;

public abstract class HttpsURLConnection extends javax.net.ssl.HttpsURLConnection
{
    protected HttpsURLConnection(URL url)
    {
        super(url);
    }
}
