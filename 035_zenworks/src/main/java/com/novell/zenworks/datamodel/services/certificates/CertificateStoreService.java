/*
 * Declares the certificate store contract published under SERVICE_NAME: lookups by usage, common
 * name or both, bulk removal, and X.509 import, implemented by CertificateStoreImpl. Each of the
 * six operations carries DataModelSoap with ignore set to true.
 */
package com.novell.zenworks.datamodel.services.certificates;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.certificates.CertificateEx;

import java.security.cert.X509Certificate;

public interface CertificateStoreService
{
	public static final String SERVICE_NAME = "CertificateStore";

	/**
	 * In CertificateStoreImpl a null usage returns null, and cn is matched as a substring after
	 * "cn=".
	 */
	@DataModelSoap( ignore = true )
	public abstract CertificateEx[] getAllCertificates( String certificateUsage, String cn ) throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap( ignore = true )
	public abstract CertificateEx[] getAllCertificatesForCN( String cn ) throws ObjectNotFoundException, StandardDataModelException;

	@DataModelSoap( ignore = true )
	public abstract CertificateEx[] getAllCertificatesForUsage( String certificateUsage ) throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * In CertificateStoreImpl a null usage removes nothing and returns 0; the
	 * WebServiceAuthentication usage needs a super user.
	 */
	@DataModelSoap( ignore = true )
	public abstract int removeCertificates( String certificateUsage, String cn ) throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Re-importing a certificate with the same subject and usage updates the stored one; a null
	 * cert returns null.
	 */
	@DataModelSoap( ignore = true )
	public abstract CertificateEx importX509Certificate( String certificateUsage, String displayName, X509Certificate cert ) throws StandardDataModelException, ObjectNotFoundException, ObjectAlreadyExistsException;

	@DataModelSoap( ignore = true )
	public abstract CertificateEx[] getAllCertificatesForAllUsages() throws ObjectNotFoundException, StandardDataModelException;
}
