/*
 * Carries the outcome of a connection check as public fields: the target host, port, tree,
 * credentials, SSL flag, a state code, an error message and the certificates received.
 * saveCertificates hands the certificates to keystoreUtils and then asks it to store them, while
 * getCertificateText formats them through ZenKeystoreUtils. Callers fill the fields directly
 * before using either method.
 */
package com.novell.application.zenworks.util;

import com.novell.application.zenworks.services.security.ZenKeystoreUtils;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

public class SecurityState {

    public SecurityState ()
    {

    }

    public void saveCertificates () throws IOException, CertificateException, KeyStoreException, NoSuchAlgorithmException
    {
        // keystoreUtils starts null, so it must be assigned first or this call throws
        // NullPointerException.
        keystoreUtils.addCert(certificates);
        keystoreUtils.storeCerts();
    }

    public String getCertificateText () throws CertificateNotYetValidException, CertificateExpiredException
    {
        return ZenKeystoreUtils.printCertInfo(certificates);
    }

    /**
     * Starts at -1, equal to UNKNOWN; it holds one of the state constants declared below.
     */
    public int state = -1;

    public X509Certificate[] certificates = null;

    public ZenKeystoreUtils keystoreUtils = null;

    public String errorMessage = null;

    public String host = null;

    public String port = null;

    public String tree = null;

    public String username = null;

    public String password = null;

    public boolean ssl = false;

    public static final int UNKNOWN = -1;

    public static final int OKAY = 0;

    public static final int NO_CERTIFICATE = 1;

    public static final int ERROR = 2;

    public static final int BAD_CONNECTION = 3;

    public static final int BAD_CREDENTIALS = 4;

    public static final int SSL_ERROR = 5;

}
