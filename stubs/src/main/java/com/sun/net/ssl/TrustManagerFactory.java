// Stand-in for the old JSSE class com.sun.net.ssl.TrustManagerFactory (gone from the JDK): delegates
// to javax.net.ssl.TrustManagerFactory.
package com.sun.net.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManager;

public class TrustManagerFactory
{
    private final javax.net.ssl.TrustManagerFactory factory;

    private TrustManagerFactory(javax.net.ssl.TrustManagerFactory factory)
    {
        this.factory = factory;
    }

    public static TrustManagerFactory getInstance(String algorithm) throws NoSuchAlgorithmException
    {
        return new TrustManagerFactory(javax.net.ssl.TrustManagerFactory.getInstance(algorithm));
    }

    public void init(KeyStore ks) throws KeyStoreException
    {
        factory.init(ks);
    }

    public TrustManager[] getTrustManagers()
    {
        return factory.getTrustManagers();
    }
}
