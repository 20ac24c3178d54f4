package com.novell.application.zenworks.security;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;

/**
 * RC2NICIKeyFactory
 */
public final class RC2NICIKeyFactory extends SecretKeyFactorySpi 
{
	private boolean 	verifiedSelfIntegrity  = false;
	private static boolean 	verifiedJce 			   = false;
	/** Create a new instance of RC2NICIKeyFactory */
	public RC2NICIKeyFactory() 
	{
		if (!selfIntegrityChecking())
		{
			throw new SecurityException("Cannot authenticate the JCE provider.");
		}
		doVerifyJceJar();
	}

	protected SecretKey engineGenerateSecret( KeySpec   keySpec_ ) 
	{
		RC2NICIKey   chilledKey = null;

		if ( !( keySpec_ instanceof PKCS8EncodedKeySpec ) ) 
		{
			return null;
		}
		String	path = System.getProperty( "secure.sig.dir.ted" );
		int niciHandle = NativeNICI.CCSCreateContext( (new NativeNICI()).getClass(), path + File.separator + "secure.sig" );

		byte[]	encodedKey                = ( ( PKCS8EncodedKeySpec ) keySpec_ ).getEncoded(); 
		byte[]	wrappedKey                = null;
		int 	niciKeyId                 = 0;
		boolean niciUsedForEncryption     = false;
		boolean niciUsedForSigning        = false;
		ByteArrayInputStream bais 		  = null;
		DataInputStream dis				  = null;
		
		try {

			bais = new ByteArrayInputStream(encodedKey);
			dis = new DataInputStream(bais);
			int wrappedKeyLength  = dis.readInt();
			wrappedKey = new byte[wrappedKeyLength];
			dis.read(wrappedKey, 0 , wrappedKeyLength);
			niciKeyId = dis.readInt();
			niciUsedForEncryption = dis.readBoolean();
			niciUsedForSigning = dis.readBoolean();		
			dis.close();
		} catch(IOException ioe) {
			return null;
		}
	
		chilledKey = new RC2NICIKey( niciHandle, niciKeyId, niciUsedForEncryption, niciUsedForSigning );
		NativeNICI.CCSInjectKey( wrappedKey, chilledKey, false,false );

		if ( NativeNICI.errorCode != 0 ) 
		{
			return null; // There was a problem
		} 
		return chilledKey;
	}

	protected KeySpec engineGetKeySpec( SecretKey  secret_,
			Class      c_ ) 
	{
		if ( secret_ instanceof RC2NICIKey ) 
		{
			if ( c_.getName().indexOf( "PKCS8EncodedKeySpec" ) != -1 ) 
			{
				return new PKCS8EncodedKeySpec( secret_.getEncoded() );
			}    
		}
		return null;
	}

	protected SecretKey engineTranslateKey(SecretKey key) 
	{
		return null;
	}
	
	private X509Certificate[] getTrustedCerts()
	{
		FileInputStream fis = null;
		try
		{
			// Retrieve the trusted cert from the shipped.str file
			File shippedstr = new File(System.getProperty("secure.sig.dir.ted"), "shipped.str");
			fis = new FileInputStream(shippedstr);
		}
		catch (Exception e)
		{
			System.out.println("Unable to locate the Shipped.Str file. Exception - " + e.getMessage());
		}
		char[] pkeypswd = "password".toCharArray();
		X509Certificate[] trustedCerts = null;
		try
		{
			KeyStore ks = KeyStore.getInstance("JKS");
			ks.load(fis, pkeypswd);
			trustedCerts = new X509Certificate[1];
			trustedCerts[0] = (X509Certificate)ks.getCertificate("cakey");
			fis.close();
		}
		catch (Exception ex)
		{
			return null;
		}
		finally
		{
			if (fis != null)
			{
				try { fis.close(); } catch (IOException ioe) { }
			}
		}
		return trustedCerts;
	}

	private final synchronized boolean selfIntegrityChecking()
	{
		if(verifiedSelfIntegrity == true)       
			return true;
		else
		{
		// Checks if the entire Security jar is signed properly 
		// Get a URL object to the NICIcipher class. This should be present in 
		// the security.jar
		final ClassLoader loader = this.getClass().getClassLoader();
		URL codeSource = (URL)AccessController.doPrivileged(
				new PrivilegedAction() {
					public Object run() {
						return loader.getResource("com/novell/application/zenworks/security/NICICipher.class");
					}
		}
		);

		if(codeSource == null)
		{
			throw new SecurityException("Cannot get the JCE provider URL.");            
		}

		String securityJarURL = codeSource.toString();

		// extract the full URL to the security.jar, if any 
		// (if not, codeSource does not point into a jar file)
		int jarIndex = securityJarURL.lastIndexOf(".jar!/");
		if (jarIndex == -1)
		{
			throw new SecurityException("The JCE provider URL is invalid.");
		}

		URL fullJarURL = null;
		try
		{
			fullJarURL = new URL(securityJarURL.substring(0, jarIndex + 6));
		} 
		catch (MalformedURLException ex)
		{
			// ignore
		}

		// get a JarFile object for the full security jar URL
		// first, the jar file has to be loaded and then it is possible to get
		// the verified JarFile object
		JarFile codeJarFile = null;
		try
		{
			// need a final variable to survive in AcessController below
			final URL finalJarURL = fullJarURL;
			codeJarFile = (JarFile)AccessController.doPrivileged(
					new PrivilegedExceptionAction() {
						public Object run() throws Exception {
							return ((JarURLConnection)finalJarURL.openConnection()).getJarFile();
							}
					}
					);
		} 
		catch (PrivilegedActionException pae)
		{
			return false; 


		} // try/catch


		try
		{
			verifySingleJarFile(codeJarFile);
		}
		catch (Exception e)
		{
			return false;
		}
		verifiedSelfIntegrity = true;
		return true;
		}
	}

	private final synchronized void doVerifyJceJar()
	{
		if ( verifiedJce == true ) 
			return;

		JarFile       jceJarFile = null;

		// Checks if the entire JCE jar is signed properly 
		// Get a URL object to the Cipher class. This should be present in 
		// the jce.jar

		try
		{
			final ClassLoader loader = this.getClass().getClassLoader();
			URL codeSource = (URL)AccessController.doPrivileged(
					new PrivilegedAction() {
						public Object run() {
							return loader.getResource("javax/crypto/Cipher.class");
						}
			}
			);			
			if(codeSource == null)
			{
				throw new SecurityException("Cannot get the JCE URL.");
			}
			String jceJarURL = codeSource.toString();

			// extract the full URL to the jce.jar, if any 
			// (if not, codeSource does not point into a jar file)
			int jarIndex = jceJarURL.lastIndexOf(".jar!/");
			if (jarIndex == -1)
			{
				throw new SecurityException("The JCE URL is invalid.");
			}

			URL fullJarURL = new URL(jceJarURL.substring(0, jarIndex + 6));

			// Checking if jar file is on the file system
			URL fileProtocolURL = new URL(jceJarURL.substring(4, jarIndex + 4));
			if (! fileProtocolURL.getProtocol().equalsIgnoreCase("file"))
			{
				throw new SecurityException("JCE should be deployed as an installed extension or on the class path");
			}

			// get a JarFile object for the full jce jar URL
			// first, the jar file has to be loaded and then it is possible to get
			// the verified JarFile object
			// Need this, since we are inside AccessController
			final URL finalJarURL = fullJarURL;
			jceJarFile = (JarFile)AccessController.doPrivileged(
					new PrivilegedExceptionAction() {
						public Object run() throws Exception {
							return ((JarURLConnection)(finalJarURL.openConnection())).getJarFile();
							}
			}
			);
		} 
		catch (IOException ex)
		{
			throw new SecurityException("Cannot authenticate JCE " + ex);

		} catch (PrivilegedActionException pae)
		{
			throw new SecurityException("Cannot authenticate JCE " + pae); 

		} // try/catch

		try
		{
			verifySingleJarFile(jceJarFile);
		}
		catch (Exception e)
		{
			throw new SecurityException("Cannot authenticate JCE " + e);

		}
		verifiedJce = true;
	}

	private void verifySingleJarFile(JarFile jf) throws IOException, CertificateException 
	{              

		Vector entriesVec = new Vector();

		// Retrieve the trusted cert from the shipped.str file
		X509Certificate[] trustedCerts = getTrustedCerts();

		if (jf.getManifest() == null)
		{
			throw new SecurityException("JCE is not signed.");
		}


		byte[] buffer = new byte[8192];

		Enumeration entries = jf.entries();

		while (entries.hasMoreElements())
		{
			JarEntry entry = (JarEntry) entries.nextElement();

			entriesVec.addElement(entry);

			InputStream is = jf.getInputStream(entry);

			// read in each byte so that the hash codes for 
			// Signers is calculated
			while (is.read(buffer, 0, buffer.length) != -1)
			{
				// Do nothing
			}
			is.close();
		}

		Enumeration e = entriesVec.elements();

		while (e.hasMoreElements())
		{

			JarEntry entry = (JarEntry) e.nextElement();

			// Ignore directory
			if (entry.isDirectory())
			{
				continue;
			}

			Certificate[] certs = entry.getCertificates();

			if (certs == null || certs.length == 0)
			{
				if (entry.getName().startsWith("META-INF"))
				{
					continue;
				} else
				{
					throw new SecurityException("JCE has unsigned class files.");
				}

			} else
			{
				CodeSigner[] signers = entry.getCodeSigners();
                // Check if the chain root of any signer is trusted
				boolean foundcert = false;
                for (int i = 0; signers != null && i < signers.length; i++) {
					Certificate[] chainRoots = getChainRoots(signers[i].getSignerCertPath().getCertificates().toArray(new Certificate[0]));
					if (isTrusted((X509Certificate)chainRoots[0], trustedCerts ))
					{
						foundcert = true;
						break;
					}        
                }
				if ( foundcert == false )
				{                   
					throw new SecurityException("JCE is not signed by a trusted signer.");
				}
			}
		}
	}
	
	// XXX perform validity check of the cert???
	private boolean isTrusted(X509Certificate cert, X509Certificate[] trustedCerts)
	{
		// Match based on subject and certificate equality
		for (int i = 0; i < trustedCerts.length; i++)
		{
			if (cert.getSubjectDN().equals(trustedCerts[i].getSubjectDN()))
			{               
				if (cert.equals(trustedCerts[i]))
				{
					return true;
				} 
			}
		}

		// No match found, do keychain check
		for (int i = 0; i < trustedCerts.length; i++)
		{
			if (cert.getIssuerDN().equals(trustedCerts[i].getSubjectDN()))
			{
				try {
					cert.verify(trustedCerts[i].getPublicKey());
					return true;
				} catch (Exception e) 
				{
				// do nothing
				}
			}           
		}
		return false;
	}

	private Certificate[] getChainRoots(Certificate[] certList) {
		// find chain roots
		Vector roots = new Vector(3);
		for (int i = 0; i < (certList.length-1); i++) {            
			if (!((X509Certificate) certList[i+1]).getSubjectDN().equals (
					((X509Certificate) certList[i]).getIssuerDN())
					|| !isIssuedBy(certList[i], certList[i+1])) {
					roots.addElement(certList[i]);
			}
		}              
		roots.addElement(certList[certList.length-1]);
		Certificate[] chainRoots = new Certificate[roots.size()];
		roots.copyInto(chainRoots);
		return chainRoots;
	}

	private boolean isIssuedBy(Certificate cert, Certificate issuer) {
		try {
			cert.verify(issuer.getPublicKey());
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
