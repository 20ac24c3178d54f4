/*
 * Holds a certificate trusted for web service authentication, together with a client key and a
 * UID. Both constructors create a fresh CertificateEx tagged with the service-trust usage. The
 * argument constructor and setCertificate hand the encoding, source and certificate to that
 * wrapper for parsing, and getCertificate reads the parsed certificate back through it. A wrapper
 * passed to setCertificateEx is stored as given, without the usage being set on it.
 */
package com.novell.zenworks.datamodel.objects.zenworksauth;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.certificates.CertificateEx;

import java.security.cert.Certificate;

/**
 * Certificate trusted for web service authentication, bound to a client key.
 */
public class TrustedServiceCertificate
{
    /**
     * Certificate usage for web service authentication.
     */
    public static final String CERT_USAGE_SERVICETRUST = "WebServiceAuthentication";

    private String UID;
    private String clientKey;
    private CertificateEx certificateEx;

    public TrustedServiceCertificate()
    {
        certificateEx = new CertificateEx();
        certificateEx.setCertificateUsage(CERT_USAGE_SERVICETRUST);
    }

    public TrustedServiceCertificate(String clientKey, String encoding,
            String source, Certificate cert) throws InternalDataModelException
    {        
        this.clientKey = clientKey;
        
        certificateEx = new CertificateEx();
        certificateEx.setCertificateUsage(CERT_USAGE_SERVICETRUST);
        // Any InternalDataModelException from parsing propagates, so no half-built instance is
        // returned.
        certificateEx.parseCertificate(encoding, source, cert);
    }
    
    public String getUID()
    {
        return UID;
    }

    public void setUID(String uID)
    {
        UID = uID;
    }
    
    public String getClientKey()
    {
        return clientKey;
    }
    
    public void setClientKey(String clientKey)
    {
        this.clientKey = clientKey;
    }

    public CertificateEx getCertificateEx()
    {
        return certificateEx;
    }

    public void setCertificateEx(CertificateEx certificate)
    {
        this.certificateEx = certificate;
    }
    
    /**
     * Delegates to the current wrapper, so this throws NullPointerException if setCertificateEx
     * was given null.
     */
    public Certificate getCertificate()
    {
        return certificateEx.getCertificate();
    }
    
    public void setCertificate(String encoding, String source, Certificate cert) throws InternalDataModelException
    {
        certificateEx.parseCertificate(encoding, source, cert);
    }
    
}
