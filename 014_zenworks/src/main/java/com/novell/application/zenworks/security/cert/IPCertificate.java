/*
 * Represents a public-key certificate whose fields are written as a flat run of XML-like elements
 * and signed with a java.security.Signature engine. The private encode methods produce the
 * to-be-signed bytes, which sign and both verify overloads feed to their engines, so signing and
 * checking cover the same fields in the same order. getEncoded wraps those same elements, plus the
 * Base64 signature, in an outer element. A certificate built by the public constructor has no
 * signature until sign is called, while the package constructor rebuilds one with a stored
 * signature, as the factory does after parsing.
 */
package com.novell.application.zenworks.security.cert;

import com.novell.application.zenworks.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

public class IPCertificate extends Certificate {

	private IPCertificate() {

		super("TED3");
	}

	public IPCertificate(String issuer, String subject, PublicKey pk,
		Date expiration, String sigAlgorithm) {

		// Stamps the creation time with the current clock and leaves the signature null, so sign
		// must run before getEncoded or verify can give a usable result.
		this(issuer, subject, pk, expiration.getTime(),
			System.currentTimeMillis(), sigAlgorithm, null);
	}

	IPCertificate(String issuer, String subject, PublicKey pk, long expiration,
		long creationTime, String sigAlgorithm, byte signature[]) {

		super("TED3");
		this.issuer = issuer;
		this.subject = subject;
		this.sigAlgorithm = sigAlgorithm;
		this.publicKey = pk;
		this.expiration = expiration;
		this.creationTime = creationTime;
		this.signature = signature;
	}

	public void sign(String algorithm, PrivateKey privateKey)
		throws SignatureException, InvalidKeyException,
			NoSuchAlgorithmException {

		// The algorithm is recorded before signing because it is part of the signed bytes;
		// changing sigAlgorithm afterwards would make the stored signature fail to verify.
		sigAlgorithm = algorithm;

		try {

			Signature sigEngine = Signature.getInstance(algorithm);
			sigEngine.initSign(privateKey);
			sigEngine.update(encode());
			signature = sigEngine.sign();
		}
		catch (CertificateEncodingException ex) {

			throw new SignatureException(ex.getMessage());
		}
	}

	public boolean isSelfSigned() {

		// Compares names only, ignoring case, so "Me" issuing for "me" counts as self-signed; no
		// signature is checked.
		return issuer.equalsIgnoreCase(subject);
	}

	public boolean isExpired() {

		Date now = new Date();
		// The comparison is strictly greater, so a certificate is still valid at the exact
		// expiration millisecond.
		return now.getTime() > expiration;
	}

	public Date getExpiration() {

		return new Date(expiration);
	}

	public Date getCreationTime() {

		return new Date(creationTime);
	}

	public String getAlgorithm() {

		return sigAlgorithm;
	}

	public void verify(PublicKey pk)
		throws SignatureException, InvalidKeyException,
			NoSuchAlgorithmException {

		try {

			// A "NULL" algorithm in any letter case is refused outright, so such a certificate can
			// never pass verification.
			if ("NULL".equalsIgnoreCase(sigAlgorithm))
				throw new SignatureException("The NULL signature algorithm verifies nothing.");
			Signature sigEngine = Signature.getInstance(sigAlgorithm);
			sigEngine.initVerify(pk);
			sigEngine.update(encode());

			// Failure is reported as an exception rather than a return value; returning normally
			// means the signature matched.
			if (!sigEngine.verify(signature))
				throw new SignatureException("Signature verification failed.");
		}
		catch (CertificateEncodingException ex) {

			throw new SignatureException(ex.getMessage());
		}
	}

	public void verify(PublicKey pk, String provider)
		throws SignatureException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException {

		try {

			if ("NULL".equalsIgnoreCase(sigAlgorithm))
				throw new SignatureException("The NULL signature algorithm verifies nothing.");
			// Same check as the one-argument verify, but the engine comes from the named provider,
			// which may raise NoSuchProviderException.
			Signature sigEngine = Signature.getInstance(sigAlgorithm,
				provider);
			sigEngine.initVerify(pk);
			sigEngine.update(encode());

			if (!sigEngine.verify(signature))
				throw new SignatureException("Signature verification failed.");
		}
		catch (CertificateEncodingException ex) {

			throw new SignatureException(ex.getMessage());
		}
	}

	public String getSubject() {

		return subject;
	}

	public String getIssuer() {

		return issuer;
	}

	public PublicKey getPublicKey() {

		return publicKey;
	}

	private byte[] encode() throws CertificateEncodingException {

		// Encode the certificate to XML without a signature.

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// A PrintWriter over a byte stream uses the platform default charset, so signer and
		// verifier need matching charsets for non-ASCII names to verify.
		PrintWriter pw = new PrintWriter(baos);
		encode(pw);
		pw.flush();
		return baos.toByteArray();
	}

	private void encode(PrintWriter pw) throws CertificateEncodingException {

		try {

			// The key is converted to its X.509 encoded form through the key factory of its own
			// algorithm; the factory class parses it back with X509EncodedKeySpec.
			Class javaSpecClass = Class.forName(
				"java.security.spec.X509EncodedKeySpec");
			KeyFactory keyFactory = KeyFactory.getInstance(
				publicKey.getAlgorithm());
			EncodedKeySpec keySpec = (EncodedKeySpec)keyFactory.getKeySpec(
				publicKey, javaSpecClass);

			// Field order and tag names here define the signed bytes: changing either invalidates
			// every existing signature, and renaming a tag also breaks parsing in the factory.
			pw.print("<Issuer>");
			pw.print(issuer);
			pw.print("</Issuer>");

			pw.print("<Subject>");
			pw.print(subject);
			pw.print("</Subject>");

			pw.print("<Expires>");
			pw.print(expiration);
			pw.print("</Expires>");

			pw.print("<Creation>");
			pw.print(creationTime);
			pw.print("</Creation>");

			pw.print("<SigAlgName>");
			pw.print(sigAlgorithm);
			pw.print("</SigAlgName>");

			pw.print("<KeyAlgName>");
			pw.print(publicKey.getAlgorithm());
			pw.print("</KeyAlgName>");

			pw.print("<PublicKey>");
			pw.print(Base64.encode(keySpec.getEncoded()));
			pw.print("</PublicKey>");
		}
		catch (ClassNotFoundException ex) {

			throw new CertificateEncodingException(
				"Key specification class not found.");
		}
		catch (InvalidKeySpecException ex1) {

			throw new CertificateEncodingException(
				"Invalid Key Specification.");
		}
		catch (NoSuchAlgorithmException ex2) {

			throw new CertificateEncodingException(
				"No such algorithm as " + sigAlgorithm );
		}
	}

	public byte[] getEncoded() throws CertificateEncodingException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(baos);

		// The outer element and the signature element are added only here, never to the signed
		// bytes from encode().
		pw.print("<ZFS_IPCertificate>");
		encode(pw);

		pw.print("<Signature>");
		pw.print(Base64.encode(signature));
		pw.print("</Signature>");

		pw.print("</ZFS_IPCertificate>");

		pw.flush();

		return baos.toByteArray();
	}

	public String toString() {

		try {

			return new String(getEncoded() );
		}
		catch (Exception ex) {

			return "Certificate encoding exception!";
		}
	}

	private String issuer;
	private String subject;
	private String sigAlgorithm;
	private PublicKey publicKey;
	private long creationTime;
	private long expiration;
	private byte signature[];
}
