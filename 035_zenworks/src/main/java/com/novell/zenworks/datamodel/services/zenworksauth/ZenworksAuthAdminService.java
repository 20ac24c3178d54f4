/*
 * Declares trusted-service certificate operations keyed by client key, each flagged with
 * DataModelSoap(ignore = true). SERVICE_NAME is the key used with ServiceStore.getService to
 * obtain the implementation.
 */
package com.novell.zenworks.datamodel.services.zenworksauth;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.zenworksauth.TrustedServiceCertificate;

import java.security.cert.X509Certificate;

public interface ZenworksAuthAdminService
{
    String SERVICE_NAME = "ZenworksAuth";

    /**
     * ZenworksAuthAdminImpl creates or replaces the certificate and requires a super user.
     */
    @DataModelSoap(ignore = true)
    public void storeX509Certificate(String clientKey, String source, X509Certificate certificate) throws StandardDataModelException;

    /**
     * Throws ObjectNotFoundException when no certificate exists for the key.
     */
    @DataModelSoap(ignore = true)
    public X509Certificate getX509Certificate(String clientKey) throws StandardDataModelException, ObjectNotFoundException;

    @DataModelSoap(ignore = true)
    public TrustedServiceCertificate getTrustedServiceCertificate(String clientKey) throws StandardDataModelException, ObjectNotFoundException;

    /**
     * ZenworksAuthAdminImpl does nothing when no certificate exists for the key.
     */
    @DataModelSoap(ignore = true)
    public void deleteCertificate(String clientKey) throws StandardDataModelException;
}
