package com.novell.zenworks.datamodel.objects.certificates;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.zensvcauth.common.internal.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

/**
 * Keeps a certificate both as plain fields (encoding, Base64 data, subject, key algorithm) and as
 * a parsed Certificate, which getCertificate builds from the data when it is not already set.
 */
public class CertificateEx
{
	/**
	 * Indicates whether the certificate is a system certificate or a user certificate
	 */
	public static enum CertificateSource
	{
		/** A user certificate. */
		User,
		
		/** A system certificate. */
		System		
	}

	private String UID;
	private String source;
	private String subjectName;
	private String certificateUsage;
	private String keyAlgorithm;
	private String certificateEncoding;
	private String certificateData;
	private Certificate certificate;

	/**
	 * Certificate encodings
	 */
	public static final String ENCODING_X509_BASE64 = "X509/base64";


	/**
	 * Creates a new instance of this class
	 */
	public CertificateEx()
	{
	}

	/**
	 * Creates a new instance of this class
	 * 
	 * @param uID
	 *           certificate UID
	 * @param source
	 *           CertificateSource
	 * @param subjectName
	 *           subject name
	 * @param certificateUsage
	 *           certificate usage
	 * @param keyAlgorithm
	 *           key algorithm
	 * @param certificateEncoding
	 *           certificate encoding
	 * @param certificateData
	 *           certificate data
	 */
	public CertificateEx(String uID, String source, String subjectName, String certificateUsage, String keyAlgorithm, String certificateEncoding, String certificateData)
	{
		super();
		this.UID = uID;
		this.source = source;
		this.subjectName = subjectName;
		this.certificateUsage = certificateUsage;
		this.keyAlgorithm = keyAlgorithm;
		this.certificateEncoding = certificateEncoding;
		this.certificateData = certificateData;
	}

	/**
	 * Creates a new instance of this class
	 * 
	 * @param encoding
	 *           certificate encoding
	 * @param source
	 *           CertificateSource
	 * @param cert
	 *           X509Certificate
	 */
	public CertificateEx(String encoding, String source, X509Certificate cert)
	{
		try
		{
			// parseCertificate declares a checked exception, so this constructor rethrows it as an
			// unchecked IllegalArgumentException.
			this.parseCertificate(encoding, source, (Certificate)cert);
		}
		catch (InternalDataModelException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public String getUID()
	{
		return UID;
	}

	public void setUID(String uID)
	{
		UID = uID;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getSubjectName()
	{
		return subjectName;
	}

	public void setSubjectName(String subjectName)
	{
		this.subjectName = subjectName;
	}

	public String getCertificateUsage()
	{
		return certificateUsage;
	}

	public void setCertificateUsage(String certificateUsage)
	{
		this.certificateUsage = certificateUsage;
	}

	public String getKeyAlgorithm()
	{
		return keyAlgorithm;
	}

	public void setKeyAlgorithm(String keyAlgorithm)
	{
		this.keyAlgorithm = keyAlgorithm;
	}

	public String getCertificateEncoding()
	{
		return certificateEncoding;
	}

	public void setCertificateEncoding(String certificateEncoding)
	{
		this.certificateEncoding = certificateEncoding;
	}

	public String getCertificateData()
	{
		return certificateData;
	}

	public void setCertificateData(String certificate)
	{
		this.certificateData = certificate;
	}

	public Certificate getCertificate()
	{
		// A cached certificate is returned first. Otherwise data is parsed only for the
		// X509/base64 encoding, compared ignoring case.
		Certificate result = certificate;
		if (result == null && certificateData != null)
		{
			if (ENCODING_X509_BASE64.equalsIgnoreCase(getCertificateEncoding()))
			{
				try
				{
					CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
					ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(Base64.decode(getCertificateData()));
					// The parsed certificate is cached. On a parse failure nothing is cached, so
					// the next call tries again.
					certificate = certificateFactory.generateCertificate(arrayInputStream);
					result = certificate;
				}
				catch (CertificateException e)
				{
					// Cannot be parsed into certificate, return null
				}
			}
		}

		return result;
	}

	/**
	 * Source, encoding and certificate are always set. Data, subject and key algorithm are filled
	 * only for X509/base64; other encodings keep their previous values. For X509/base64, cert must
	 * be a non-null X509Certificate, or the cast or getEncoded fails.
	 */
	public void parseCertificate(String encoding, String source, Certificate cert) throws InternalDataModelException
	{
		String certificateString=null;
		try
		{
			setSource(source);
			setCertificateEncoding(encoding);
			this.certificate = cert;
			
			if (ENCODING_X509_BASE64.equalsIgnoreCase(encoding))
			{
				X509Certificate x509cert = (X509Certificate)cert;
				certificateString = Base64.encodeBytes(x509cert.getEncoded());
				setCertificateData(certificateString);
				// The subject is taken in RFC 1779 form and normalized, so names that differ only
				// in case or component order compare equal.
				setSubjectName(normailize(x509cert.getSubjectX500Principal().getName(X500Principal.RFC1779)));
				setKeyAlgorithm(x509cert.getPublicKey().getAlgorithm());
			}	
		}
		catch (CertificateEncodingException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Normalizes a subject name: lowercases it, sorts its comma separated
	 * components and joins the trimmed components with ", ".
	 * 
	 * @param subjName
	 *           Subject name from the certificate
	 * @return string the normalized subject name
	 */
	protected String normailize(String subjName)
	{
		if (subjName == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Locale.US keeps lowercasing independent of the default locale.
		String subjNameLC = subjName.toLowerCase(Locale.US);
		String[] components = subjNameLC.split(",");
		for (int i = 0; i < components.length; i++)
		{
			components[i] = components[i].trim();
		}
		Arrays.sort(components);
		for (String s : components)
		{
			sb.append(", ").append(s.trim());
		}

		// Drops the leading ", ". split always returns at least one element, so an empty name
		// gives "".
		return sb.substring(2);
	}

}
