/*
 * Stores and finds certificates as CertificateEx rows through the session inherited from BaseImpl,
 * filtering by usage string, by common name, or both. Common-name filters match "cn=" plus the
 * given name anywhere in the subject, so they act as substring searches. Writes for the
 * WebServiceAuthentication usage require a super user, checked before any query runs. Import
 * upserts: a certificate with the same subject and usage is reparsed and updated in place rather
 * than duplicated.
 */
package com.novell.zenworks.datamodel.services.certificates;

import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.certificates.CertificateEx;
import com.novell.zenworks.datamodel.services.BaseImpl;

import java.security.cert.X509Certificate;
import java.util.List;

public class CertificateStoreImpl extends BaseImpl implements CertificateStoreService
{
	public CertificateEx[] getAllCertificatesForAllUsages() throws ObjectNotFoundException, StandardDataModelException
	{
		List certs = session.simpleQuery( " from CertificateEx c", null );
		// A zero-length typed array makes toArray return a CertificateEx[] sized to the result; an
		// empty result gives an empty array.
		return (CertificateEx[])certs.toArray( new CertificateEx[0] );
	}

	public CertificateEx[] getAllCertificates( String certificateUsage, String cn ) throws ObjectNotFoundException, StandardDataModelException
	{
		// A null usage yields null rather than an empty array, so callers must handle both.
		if ( certificateUsage == null )
			return null;
		// Example: cn "server" becomes "%cn=server%", which also matches a subject containing
		// "cn=server2".
		List certs = session.simpleQuery( " from CertificateEx c where c.CertificateUsage = ? and c.SubjectName like ?", new String[] { certificateUsage, "%cn=" + cn + "%" } );
		return (CertificateEx[])certs.toArray( new CertificateEx[0] );
	}

	public CertificateEx[] getAllCertificatesForUsage( String certificateUsage ) throws ObjectNotFoundException, StandardDataModelException
	{
		if ( certificateUsage == null )
			return null;
		List certs = session.simpleQuery( " from CertificateEx c where c.CertificateUsage = ?", certificateUsage );
		return (CertificateEx[])certs.toArray( new CertificateEx[0] );
	}

	public CertificateEx[] getAllCertificatesForCN( String cn ) throws ObjectNotFoundException, StandardDataModelException
	{
		if ( cn == null )
			return null;
		List certs = session.simpleQuery( " from CertificateEx c where c.SubjectName like ?", "%cn=" + cn + "%" );
		return (CertificateEx[])certs.toArray( new CertificateEx[0] );
	}

	public int removeCertificates( String certificateUsage, String cn ) throws ObjectNotFoundException, StandardDataModelException
	{
		if ( certificateUsage == null )
			return 0;
		if ( "WebServiceAuthentication".equals( certificateUsage ) && !store.isSuperUserLoggedIn() )
			throw new InsufficientRightsException();
		// Returns whatever count simpleUpdateByQuery reports for the delete.
		return session.simpleUpdateByQuery( "delete from CertificateEx c where c.CertificateUsage = ? and c.SubjectName like ?", new String[] { certificateUsage, "%cn=" + cn + "%" } );
	}

	public CertificateEx importX509Certificate( String certificateUsage, String displayName, X509Certificate cert ) throws StandardDataModelException, ObjectNotFoundException, ObjectAlreadyExistsException
	{
		if ( cert == null )
			return null;
		if ( certificateUsage == null || certificateUsage.trim().length() == 0 )
			throw new IllegalArgumentException( "The parameter 'usage' can not be 'null' or empty." );
		if ( "WebServiceAuthentication".equals( certificateUsage ) && !store.isSuperUserLoggedIn() )
			throw new InsufficientRightsException();
		// Built first so the subject name is derived from the certificate for the lookup below,
		// before anything is saved.
		CertificateEx cm = new CertificateEx( "X509/base64", displayName, cert );
		cm.setCertificateUsage( certificateUsage );
		CertificateEx c = (CertificateEx)session.simpleGetByQuery( " from CertificateEx c where c.SubjectName = ? and c.CertificateUsage = ?", new String[] { cm.getSubjectName(), certificateUsage } );
		if ( c == null )
		{
			session.simpleSave( cm );
		}
		else
		{
			// The existing row is returned instead of the new object, so its identity is kept and
			// only its contents are refreshed from cert and displayName.
			cm = c;
			c.parseCertificate( "X509/base64", displayName, cert );
			session.simpleUpdate( c );
		}
		return cm;
	}
}
