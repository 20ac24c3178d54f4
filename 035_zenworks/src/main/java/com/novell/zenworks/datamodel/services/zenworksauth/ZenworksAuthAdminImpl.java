/*
 * Stores, reads and deletes trusted-service X.509 certificates keyed by client key, through the
 * session's simple persistence calls. Writes and deletes require a logged-in super user, while
 * reads do not. getTrustedServiceCertificate is the one query-based lookup and turns a missing row
 * into ObjectNotFoundException. storeX509Certificate uses that exception to choose between insert
 * and update, and deleteCertificate swallows it. main runs a full store, overwrite, read and
 * delete cycle using the server's DER certificate.
 */
package com.novell.zenworks.datamodel.services.zenworksauth;

import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.certificates.CertificateEx;
import com.novell.zenworks.datamodel.objects.zenworksauth.TrustedServiceCertificate;
import com.novell.zenworks.datamodel.services.BaseImpl;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class ZenworksAuthAdminImpl extends BaseImpl implements ZenworksAuthAdminService
{
    /**
     * Default constructor.
     */
    public ZenworksAuthAdminImpl()
    {
        super();
    }

    /**
     * @see com.novell.zenworks.datamodel.services.zenworksauth.ZenworksAuthAdminService#storeX509Certificate(String, String, java.security.cert.X509Certificate)
     */
    public void storeX509Certificate(String clientKey, String source, X509Certificate certificate) throws StandardDataModelException
    {
        // The rights check comes before any lookup, so a non-super-user gets
        // InsufficientRightsException even for an unknown key.
        if (!store.isSuperUserLoggedIn())
        {
            throw new InsufficientRightsException();
        }

        // See if a certificate has already been established for the specified client key.
        // If so, replace the certificate.
        // Otherwise, construct a new TrustedServiceCertificate object. 
        TrustedServiceCertificate trustedServiceCert = null;
        // Existence is tested by exception. ObjectNotFoundException means no row exists, so a new
        // object with format "X509/base64" is built and saved. Otherwise, control falls through to
        // replace the existing certificate.
        try
        {
            // Try to get the trusted service certificate by client key.
            trustedServiceCert = this.getTrustedServiceCertificate(clientKey);
        }
        catch (ObjectNotFoundException e1)
        {
            // certificate does not exists
            trustedServiceCert = new TrustedServiceCertificate(clientKey, "X509/base64", source, certificate);
            
            // simpleSave inserts the new row. The following return keeps the update path from also
            // running on the fresh object.
            session.simpleSave(trustedServiceCert);
            return;
        }
        // set new certificate 
        trustedServiceCert.setCertificate("X509/base64", source, certificate);
        // Persists the existing row with its replaced certificate, keeping one row per client key.
        session.simpleUpdate(trustedServiceCert);
    }

    /**
     * @see com.novell.zenworks.datamodel.services.zenworksauth.ZenworksAuthAdminService#deleteCertificate(java.lang.String)
     */
    public void deleteCertificate(String clientKey) throws StandardDataModelException
    {
        // Same super-user gate as storeX509Certificate, checked before the lookup.
        if (!store.isSuperUserLoggedIn())
        {
            throw new InsufficientRightsException();
        }

        // Get the requested object and delete it.
        try
        {
            // A missing key raises ObjectNotFoundException, which is caught below. Deleting an
            // absent or already deleted key is therefore a silent no-op.
            TrustedServiceCertificate trustedServiceCert = getTrustedServiceCertificate(clientKey);
            session.simpleDelete(trustedServiceCert);
        } catch (ObjectNotFoundException e) {
        	// There is no TrustedServiceCertificate so no need to delete it.  Just return.
        }
    }

    public X509Certificate getX509Certificate(String clientKey) throws StandardDataModelException, ObjectNotFoundException
    {
        TrustedServiceCertificate trustedServiceCert = getTrustedServiceCertificate(clientKey);
        return getX509Certificate(trustedServiceCert);
    }

    public TrustedServiceCertificate getTrustedServiceCertificate(String clientKey) throws StandardDataModelException, ObjectNotFoundException
    {
        // clientKey binds to the single positional parameter. A null result means no match and is
        // turned into ObjectNotFoundException below.
        TrustedServiceCertificate trustedServiceCert = (TrustedServiceCertificate) session.simpleGetByQuery("from TrustedServiceCertificate c where c.ClientKey = ?", clientKey);
        if (trustedServiceCert != null)
        {
            return trustedServiceCert;
        } else
        {
            throw new ObjectNotFoundException("No certificate found for client key: " + clientKey);
        }
    }

    protected X509Certificate getX509Certificate(TrustedServiceCertificate trustedServiceCertificate) throws InternalDataModelException
    {
        try
        {
            // Any failure, including a stored certificate that is not an X509Certificate, is
            // wrapped as InternalDataModelException.
            return (X509Certificate) trustedServiceCertificate.getCertificate();
        } catch (Exception e)
        {
            throw new InternalDataModelException(e);
        }
    }

    public static void main(String[] args) throws Exception
    {
        // Looks up the service by its SERVICE_NAME in the shared store.
        ServiceStore store = ServiceStoreFactory.getSharedServiceStore();
        ZenworksAuthAdminService adminService = (ZenworksAuthAdminService) store.getService(ZenworksAuthAdminService.SERVICE_NAME);

        // Reads the DER-encoded certificate from the system security directory.
        File certFile = new File(SystemConfig.getSecurityDir(), "server.der");
        FileInputStream fis = new FileInputStream(certFile);
        X509Certificate certificate;
        try
        {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            certificate = (X509Certificate) cf.generateCertificate(fis);
        }
        finally
        {
            // Runs in finally, so the stream is closed even when certificate parsing throws.
            fis.close();
        }
        // The first call inserts, or replaces if a "servicedesk" row already exists. The call
        // right after it goes through the update path.
        adminService.storeX509Certificate("servicedesk", CertificateEx.CertificateSource.System.toString(), certificate);

        // Overwrite an existing certificate
        adminService.storeX509Certificate("servicedesk", CertificateEx.CertificateSource.System.toString(), certificate);
        
        // The result is discarded. The call only confirms the row exists, since a missing row
        // throws.
        adminService.getTrustedServiceCertificate("servicedesk");
        
        // Removes the test row so the run leaves no "servicedesk" certificate behind.
        adminService.deleteCertificate("servicedesk");
    }
}
