/*
 * Turns the XML produced by IPCertificate.getEncoded back into certificate objects for the
 * CertificateFactory framework. Each certificate engine method parses the stream with JDOM and
 * accepts either a lone certificate element or a chain element holding several. Each certificate
 * element goes to parseCert, which reads the child texts and calls the package constructor. Every
 * failure is rethrown as CertificateException carrying only the original message, and CRL
 * generation is not supported.
 */
package com.novell.application.zenworks.security.cert;

import com.novell.application.zenworks.security.ZFSSecurityProvider;
import com.novell.application.zenworks.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateFactorySpi;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public final class IPCertificateFactorySpi extends CertificateFactorySpi {

	public java.security.cert.Certificate engineGenerateCertificate(
		java.io.InputStream in) throws CertificateException {

		try {

			SAXBuilder parser = new SAXBuilder();
			// external entities are not resolved
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			org.jdom.Document doc = parser.build(in);
			Element root = doc.getRootElement();

			// For a chain root only the first certificate child is used; with no such child root
			// becomes null and parseCert fails, which is reported as a CertificateException.
			if (root.getName().equals("ZFS_IPCertificateChain"))
				root = root.getChild("ZFS_IPCertificate");

			return parseCert(root);
		}
		catch (Exception ex) {

			throw new CertificateException(ex.getMessage());
		}
	}

	public Collection engineGenerateCertificates(java.io.InputStream in)
		throws CertificateException {

		ArrayList certs = new ArrayList();

		try {

			SAXBuilder parser = new SAXBuilder();
			// external entities are not resolved
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			org.jdom.Document doc = parser.build(in);
			Element root = doc.getRootElement();

			if (root.getName().equals("ZFS_IPCertificateChain")) {

				// Children are added in document order; a chain with no certificate children
				// yields an empty collection.
				List certChain = root.getChildren("ZFS_IPCertificate");
				for (int i = 0; i < certChain.size(); ++i)
					certs.add(parseCert((Element) certChain.get(i)));
			}
			else
				certs.add(parseCert(root));

			return certs;
		}
		catch (Exception ex) {

			throw new CertificateException(ex.getMessage());
		}
	}

	public CRL engineGenerateCRL(java.io.InputStream in)
		throws CRLException {

		throw new CRLException("Not implemented");
	}

	public Collection engineGenerateCRLs(java.io.InputStream in)
		throws CRLException {

		throw new CRLException("Not implemented");
	}

	/**
	 * Round-trip demo: registers the provider, makes a 512-bit DSA key pair, builds a self-signed
	 * certificate for "me", signs it, encodes it and parses it back through the factory registered
	 * for the same type string; any error is only printed.
	 */
	public static void main(String args[]) {

		try {

			Security.addProvider(new ZFSSecurityProvider());

			KeyPairGenerator keyGen = KeyPairGenerator.getInstance("DSA");
			keyGen.initialize(512);
			KeyPair keys = keyGen.genKeyPair();

			Date d = new Date();

			IPCertificate cert = new IPCertificate("me", "me",
				keys.getPublic(), d, "TED3");

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			cert.sign("DSA", keys.getPrivate());
			os.write(cert.getEncoded());

			CertificateFactory.getInstance("TED3").generateCertificate(
				new ByteArrayInputStream(os.toByteArray()));
		}
		catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	private Certificate parseCert(Element root)
		throws CertificateException {

		try {

			String issuer = root.getChildText("Issuer");
			String subject = root.getChildText("Subject");
			String sigAlgName = root.getChildText("SigAlgName");
			// A missing Creation or Expires element passes null to Long.parseLong, whose
			// NumberFormatException is turned into a CertificateException below.
			long lCreation =
				Long.parseLong(root.getChildText("Creation"));
			long lExpiration =
				Long.parseLong(root.getChildText("Expires"));
			String keyAlgName = root.getChildText("KeyAlgName");

			// Get the public key from the certificate.

			String publicKey = root.getChildText("PublicKey");
			// The key algorithm comes from the document itself, and the Base64 text is read as an
			// X.509 encoded key, matching how IPCertificate writes it.
			KeyFactory keyFactory = KeyFactory.getInstance(keyAlgName);
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
				Base64.decode(publicKey));
			PublicKey pk = keyFactory.generatePublic(keySpec);

			byte signature[] = Base64.decode(
				root.getChildText("Signature"));

			// No signature check happens here; whether the certificate is genuine is known only
			// after calling verify on the result.
			return new IPCertificate(issuer, subject, pk, lExpiration,
				lCreation, sigAlgName, signature);
		}
		catch (Exception ex) {

			throw new CertificateException(ex.getMessage());
		}
	}

}
