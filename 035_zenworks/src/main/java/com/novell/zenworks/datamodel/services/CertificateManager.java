/*
 * Contract for a keystore-backed certificate store. It can check whether a host and port are
 * trusted, fetch a server's certificate chain, import, remove or clear certificates, and look up
 * stored ones. reloadKeyStore rereads the store from the File that getKeyStore returns.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.io.File;
import java.security.cert.X509Certificate;

public interface CertificateManager {
    
    public File getKeyStore();
    
    public void reloadKeyStore() throws StandardDataModelException;
    
    public boolean isTrusted(String host, int port) throws StandardDataModelException;
    
    /**
     * Variant that also takes an alias and password for the trust check.
     */
    public boolean isTrusted(String host, int port, String alias, String password) throws StandardDataModelException;
    
    public X509Certificate[] getCertificates(String host, int port) throws StandardDataModelException;
    
    public void clearAllCertificates() throws StandardDataModelException;
    
    public void importCertificates(X509Certificate[] certificate) throws StandardDataModelException;
    
    public void removeCertificates(X509Certificate[] certificates) throws StandardDataModelException;
    
    public boolean containsCertificate(X509Certificate certificate) throws InternalDataModelException;
    
    /**
     * Adds an isServer flag to the membership check.
     */
    public boolean containsCertificate(X509Certificate certificate, boolean isServer) throws InternalDataModelException;
    
    public X509Certificate getCertificate(X509Certificate certificate) throws InternalDataModelException;
    
}
