// Stand-in for the server's keystore helper com.novell.application.zenworks.services.security.ZenKeystoreUtils
// (a package no file of the project holds, served by no registry): fetches the certificate chain an
// SSL server presents, describes it, and keeps accepted certificates in a JKS keystore file.
package com.novell.application.zenworks.services.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class ZenKeystoreUtils
{
    private final File file;
    private final char[] password;
    private final KeyStore keyStore;

    /** Opens the keystore at path, or starts an empty one if there is no file yet. */
    public ZenKeystoreUtils(String path, char[] password) throws IOException, GeneralSecurityException
    {
        this.file = new File(path);
        this.password = password;
        keyStore = KeyStore.getInstance("JKS");
        if (file.exists() && file.length() > 0)
        {
            InputStream in = new FileInputStream(file);
            try
            {
                keyStore.load(in, password);
            }
            finally
            {
                in.close();
            }
        }
        else
        {
            keyStore.load(null, password);
        }
    }

    /**
     * Connects to host:port over SSL without judging its certificates, so that the user can
     * look at them, and returns the chain the server presented.
     */
    public static X509Certificate[] getSSLCert(InetAddress host, int port) throws IOException, GeneralSecurityException
    {
        final X509Certificate[][] chain = new X509Certificate[1][];
        TrustManager collector = new X509TrustManager()
        {
            public void checkClientTrusted(X509Certificate[] certs, String authType)
            {
            }

            public void checkServerTrusted(X509Certificate[] certs, String authType)
            {
                chain[0] = certs;
            }

            public X509Certificate[] getAcceptedIssuers()
            {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] { collector }, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, port);
        try
        {
            socket.startHandshake();
        }
        finally
        {
            socket.close();
        }
        if (chain[0] == null)
            throw new CertificateException("The server at " + host + ":" + port + " sent no certificate");
        return chain[0];
    }

    /**
     * Describes each certificate: subject, issuer, validity and SHA-1 fingerprint.
     * @throws CertificateExpiredException or CertificateNotYetValidException for a certificate out of its dates
     */
    public static String printCertInfo(X509Certificate[] certs) throws CertificateNotYetValidException, CertificateExpiredException
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < certs.length; i++)
        {
            certs[i].checkValidity();
            sb.append("Subject: ").append(certs[i].getSubjectDN()).append('\n');
            sb.append("Issuer: ").append(certs[i].getIssuerDN()).append('\n');
            sb.append("Valid from ").append(certs[i].getNotBefore()).append(" until ").append(certs[i].getNotAfter()).append('\n');
            sb.append("SHA-1 fingerprint: ").append(fingerprint(certs[i])).append("\n\n");
        }
        return sb.toString();
    }

    private static String fingerprint(Certificate cert)
    {
        try
        {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < d.length; i++)
            {
                if (i > 0)
                    sb.append(':');
                sb.append(Integer.toHexString((d[i] & 0xFF) | 0x100).substring(1).toUpperCase());
            }
            return sb.toString();
        }
        catch (GeneralSecurityException e)
        {
            return "unknown (" + e.getMessage() + ")";
        }
    }

    /** Adds the certificates as trusted entries, named after their subjects. */
    public void addCert(X509Certificate[] certs) throws KeyStoreException
    {
        for (int i = 0; i < certs.length; i++)
            keyStore.setCertificateEntry(certs[i].getSubjectDN().getName(), certs[i]);
    }

    /** Writes the keystore back to its file. */
    public void storeCerts() throws IOException, CertificateException, KeyStoreException, NoSuchAlgorithmException
    {
        if (file.getParentFile() != null)
            file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try
        {
            keyStore.store(out, password);
        }
        finally
        {
            out.close();
        }
    }
}
