/*
 * JCE cipher engine that does RC2 or RSA encryption and decryption by handing each step to the
 * NativeNICI native calls on a NICI key. Construction first checks that the JAR holding this class
 * and the JAR holding javax.crypto.Cipher are signed by a certificate trusted through the keystore
 * read in getTrustedCerts. A caller must init with a key before update or doFinal: init picks the
 * mode, the IV and the RSA flag, allocates the output buffers and starts the native operation, and
 * update and doFinal then feed data through it. Native failures are read from the shared static
 * NativeNICI.errorCode right after the call.
 */
package com.novell.application.zenworks.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.NoSuchPaddingException;

public final class NICICipher extends CipherSpi
{
	/**
	 * The key from the last init; update and doFinal pass it to every native call.
	 */
	NICIKey key;
	/**
	 * For RC2 the 8-byte initialization vector, for RSA null; engineGetIV returns this array
	 * itself.
	 */
	byte[] theIV;

	/**
	 * The Cipher opmode from init; ENCRYPT and WRAP take the encrypt path, DECRYPT and UNWRAP the
	 * decrypt path, and any other value skips the native calls.
	 */
	int mode;

	/**
	 * Scratch output of 65000 bytes allocated at each init, used by the array-returning update and
	 * doFinal unless outputBuffer needs a larger one.
	 */
	byte[] workingBuf;

	/**
	 * Receives the native final block in doFinal before it is copied onto the end of the output;
	 * 10000 bytes, allocated at each init.
	 */
	byte[] finalBuf;

	/**
	 * True for RSA keys, false for RC2; passed to the native init calls and decides
	 * engineGetBlockSize.
	 */
	boolean isRSA;

	/**
	 * Returned by the int-returning update and doFinal on failure; the array-returning forms turn
	 * it into a null result.
	 */
	public int NICI_ERROR = -1;

	/**
	 * The self check reruns for every new instance because its flag is an instance field, while
	 * the JCE check is skipped once its static flag is set.
	 */
	public NICICipher()
	{
		  if (!selfIntegrityChecking())
		      throw new SecurityException("Cannot authenticate the JCE provider.");
		  doVerifyJceJar();
	}// end of constructor

	/**
	 * Always refuses this form of init; an RC2 IV is passed as an RC2NICIEncryptionSpec through
	 * the AlgorithmParameterSpec form instead.
	 */
	protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
		throws InvalidAlgorithmParameterException
	{
	    throw new InvalidAlgorithmParameterException("Algorithm paramaters not expected in this cipher");
	}// end of engineInit(int, Key, AlgorithmParameters, SecureRandom)

    protected byte[] engineGetIV()
    {
        return theIV;
    }

    protected int engineGetOutputSize(int inputLen)
    {
        // Output size is reported as equal to the input size for both algorithms.
        return inputLen;
    }

    protected AlgorithmParameters engineGetParameters()
    {
        return null;
    }

    protected void engineSetMode(String mbode)
                          throws NoSuchAlgorithmException
    {
        // Mode is fixed on the native side, so any request is refused.
        throw new NoSuchAlgorithmException
            ("This Cipher only handles one defaulted mode and it " +
             "can not be set.");
    }

    protected void engineSetPadding(String padding)
                             throws NoSuchPaddingException
    {
        // Padding is likewise fixed on the native side, so any request is refused.
        throw new NoSuchPaddingException
            ("This Cipher only handles one defaulted padding mode " +
             "and it can not be set.");
    }

    /**
     * Initializes using a SecureRandom: RC2 gets a fresh random 8-byte IV, RSA none. A public RSA
     * key may only encrypt or wrap and a private one only decrypt or unwrap. A null random with an
     * RC2 key throws NullPointerException.
     */
    protected void engineInit(int opmode, Key niciKey, SecureRandom random)
	                   throws InvalidKeyException
	{
	    // A null key also fails here, with NullPointerException while building the message.
	    if ( !((niciKey instanceof RC2NICIKey) || (niciKey instanceof RSANICIPrivateKey) || (niciKey instanceof RSANICIPublicKey)) )
		    throw new InvalidKeyException("Encryption key (" + niciKey.getClass().getName() + ") is not an RSA or a RC2 NICI Key");

	    if ( niciKey instanceof RSANICIPublicKey && (opmode == Cipher.DECRYPT_MODE || opmode == Cipher.UNWRAP_MODE) )
		    throw new InvalidKeyException("An RSA Public key is not used to decrypt or unwrap");

	    if ( niciKey instanceof RSANICIPrivateKey && (opmode == Cipher.ENCRYPT_MODE || opmode == Cipher.WRAP_MODE) )
		    throw new InvalidKeyException("An RSA Private key is not used to encrypt or wrap");

	    // Fields change only after all key checks above pass, so a rejected key leaves the
	    // previous state.
	    mode = opmode;

	    key = (NICIKey)niciKey;

	    if(key instanceof RC2NICIKey)
	    {
	        theIV = new byte[8];

            // Create a new initialization vector for Encryption or a buffer for Decrytpion

            random.nextBytes(theIV);
            isRSA = false;
	    }
	    else
	    {
	        isRSA = true;
	        theIV = null;
	    }

	    workingBuf = new byte[65000];
	    finalBuf = new byte[10000];

	    // Starts the native operation; for opmodes other than these four no native init runs.
	    if ( mode == Cipher.ENCRYPT_MODE || mode == Cipher.WRAP_MODE )
	    {
            NativeNICI.CCSDataEncryptInit(key, theIV, isRSA);
	    }
	    else if ( mode == Cipher.DECRYPT_MODE || mode == Cipher.UNWRAP_MODE )
	    {
   	           NativeNICI.CCSDataDecryptInit(key, theIV, isRSA);
	    }

	    // errorCode holds the result of the most recent native call, so it is read directly after
	    // the init call.
	    if( NativeNICI.errorCode != 0 )
	        throw new InvalidKeyException("NICI encrpyt/decrpyt init returned error = " + NativeNICI.errorCode );
	}// end engineInit(int, Key, Random)

	/**
	 * Same key checks as the SecureRandom form, but the RC2 IV comes from an
	 * RC2NICIEncryptionSpec, so decryption can use the IV from encryption; random is unused. For
	 * RC2, params of another type throws ClassCastException and null throws NullPointerException.
	 */
	protected void engineInit(int opmode,
			                Key niciKey,
			                AlgorithmParameterSpec params,
			                SecureRandom random)
			         throws InvalidAlgorithmParameterException,
			                InvalidKeyException
	{
	    if ( !(niciKey instanceof RC2NICIKey) && !(niciKey instanceof RSANICIPrivateKey) && !(niciKey instanceof RSANICIPublicKey) )
	        throw new InvalidKeyException("Encryption key (" + niciKey.getClass().getName() + ") is not an RSA or a RC2 NICI Key");

	    if ( niciKey instanceof RSANICIPublicKey && (opmode == Cipher.DECRYPT_MODE || opmode == Cipher.UNWRAP_MODE) )
	        throw new InvalidKeyException("An RSA Public key is not used to decrypt or unwrap");

	    if ( niciKey instanceof RSANICIPrivateKey && (opmode == Cipher.ENCRYPT_MODE || opmode == Cipher.WRAP_MODE) )
	        throw new InvalidKeyException("An RSA Private key is not used to encrypt or wrap");

        mode = opmode;

	    key = (NICIKey)niciKey;

	    workingBuf = new byte[65000];
	    finalBuf = new byte[10000];

	    if ( niciKey instanceof RC2NICIKey )
	    {
		    RC2NICIEncryptionSpec mySpec = (RC2NICIEncryptionSpec)params;
		    // The spec's array is kept by reference, so later changes to it also change this
		    // cipher's IV.
		    theIV = mySpec.theIV;
		    isRSA = false;
	    }
	    else
	    {
		    isRSA = true;
		    theIV = null;
	    }

	    // Init Encrypt/Decrypt processing
	    if ( mode == Cipher.ENCRYPT_MODE || mode == Cipher.WRAP_MODE )
        {
            NativeNICI.CCSDataEncryptInit(key, theIV, isRSA);
	    }
	    else if ( mode == Cipher.DECRYPT_MODE || mode == Cipher.UNWRAP_MODE )
	    {
   	           NativeNICI.CCSDataDecryptInit(key, theIV, isRSA);
	    }
	    if( NativeNICI.errorCode != 0 )
	        throw new InvalidKeyException("NICI encrpyt/decrpyt init returned error = " + NativeNICI.errorCode );
	}// end engineInit(int, Key, AlgorithmParameterSpec, Random)

	// The working buffer, or a larger one when inLen input might not fit in it.
	private byte[] outputBuffer(int inLen)
	{
		// Example: inLen 50000 needs 60000, which fits in 65000, so workingBuf is reused; inLen
		// 60000 needs 70000, so a new 125000-byte array is returned. The final buffer length is
		// added because doFinal appends the final block after the update output.
		if (inLen + finalBuf.length > workingBuf.length)
			return new byte[inLen + workingBuf.length];
		return workingBuf;
	}

	/**
	 * Runs the int-returning update into a scratch buffer and returns a copy trimmed to the bytes
	 * produced, or null on failure.
	 */
	protected byte []engineUpdate(byte []in, int inOffset, int inLen)
	{
		int realOutLen;

		// The output is first collected in a working buffer
		byte[] buf = outputBuffer(inLen);
		realOutLen = engineUpdate(in, inOffset, inLen, buf, 0);

		if(realOutLen == NICI_ERROR)
			return null;

		byte out[] = new byte[realOutLen];

		System.arraycopy(buf,0,out,0,realOutLen);

		return out;
	}// end engineUpdate(byte[], int, int)

	protected int engineUpdate(byte []in,
                               int inOffset,
                               int inLen,
                               byte []out,
                               int outOffset)
	{
		// The native call writes from index 0 of out, so any nonzero offset is refused.
		if(outOffset != 0)
			return NICI_ERROR;

		// The native call takes a whole array, so the slice inOffset..inOffset+inLen is copied out
		// first.
		byte[] theInput = new byte[inLen];

        System.arraycopy(in, inOffset, theInput, 0, inLen);

        int returnAmount = 0;

	    // returnAmount is the count of bytes the native update wrote into out; unknown modes leave
	    // it 0.
	    if ( mode == Cipher.ENCRYPT_MODE || mode == Cipher.WRAP_MODE )
        {
            returnAmount = NativeNICI.CCSEncryptUpdate(key, theInput, out);
        }
	    else if ( mode == Cipher.DECRYPT_MODE || mode == Cipher.UNWRAP_MODE )
	    {
	         returnAmount = NativeNICI.CCSDecryptUpdate(key, theInput, out);
	    }

	    if( NativeNICI.errorCode != 0 )
	        return NICI_ERROR;

        return returnAmount;
	}// end engineUpdate(byte[], int, int, byte[], int)

	/**
	 * Same trimming as the array update, wrapped around the int doFinal.
	 */
	protected byte []engineDoFinal(byte []in, int inOffset, int inLen)
	{
		int realOutLen;

		// The output is first collected in a working buffer
		byte[] buf = outputBuffer(inLen);
		realOutLen = engineDoFinal(in, inOffset, inLen, buf, 0);

		if(realOutLen == NICI_ERROR)
			return null;

		byte out[] = new byte[realOutLen];

		System.arraycopy(buf,0,out,0,realOutLen);

		return out;
	}// end engineDoFinal(byte[], int, int)

	/**
	 * Feeds any remaining input through engineUpdate, then appends the native final block after
	 * it. Example: if the update writes 16 bytes and the final step 8, the final bytes land at
	 * out[16..23] and 24 is returned. A null in skips the update and places the final block at
	 * offset 0.
	 */
	protected int engineDoFinal(byte []in,
						   int inOffset,
						   int inLen,
						   byte []out,
						   int outOffset)
	{
        int returnAmount = 0;

        int realOutputOffset = 0;

	    if( in != null )
	    {
    		returnAmount = engineUpdate(in,inOffset,inLen,out,outOffset);

	    	if(returnAmount == NICI_ERROR)
	    		return NICI_ERROR;

	    	realOutputOffset = returnAmount;
	    }

        // Get the final
        int finalAmount = 0;

        if ( mode == Cipher.ENCRYPT_MODE || mode == Cipher.WRAP_MODE )
        {
            finalAmount = NativeNICI.CCSEncryptFinal(key, finalBuf);
        }
        else if ( mode == Cipher.DECRYPT_MODE || mode == Cipher.UNWRAP_MODE )
        {
            finalAmount = NativeNICI.CCSDecryptFinal(key, finalBuf);
        }

	    if( NativeNICI.errorCode != 0 )
	        return NICI_ERROR;

		// out must hold the update bytes plus the final bytes, or arraycopy throws
		// IndexOutOfBoundsException.
		System.arraycopy(finalBuf, 0, out, realOutputOffset, finalAmount);

		return returnAmount + finalAmount;
	}// end engineDoFinal(byte[], int, int, byte[], int)

    protected int engineGetBlockSize()
    {
        // RSA is reported as single bytes and RC2 as 8-byte blocks, the same size as its IV.
        if(isRSA)
            return 1;
        else
            return 8;
    }

    protected int engineGetKeySize(Key key)
    {
        // Reports 40 for every key without looking at it.
        return 40;
    }

    /**
     * Reads the certificate stored under the alias cakey in the JKS keystore file shipped.str, in
     * the directory named by the secure.sig.dir.ted system property. A missing file is printed to
     * standard output, and a failure while loading the keystore gives null instead of an
     * exception.
     */
    private X509Certificate[] getTrustedCerts()
    {
    	  FileInputStream str = null;
        try
        {
          File cakey =  new File(System.getProperty("secure.sig.dir.ted"), "shipped.str");
          str = new java.io.FileInputStream(cakey);
        }
        catch(Exception e)
        {
            // opening shipped.str failed!
        	System.out.println("Unable to locate the Shipped.Str file. Exception - " + e.getMessage());
        }
        X509Certificate[] trustCerts = null;
        try
        {
           KeyStore tkeystore = KeyStore.getInstance("JKS");
           String storepass = "password";
           char[] sp=new char[8];
           storepass.getChars(0, 8, sp, 0);
           tkeystore.load(str, sp);
           trustCerts = new X509Certificate[1];
           trustCerts[0] = (X509Certificate)tkeystore.getCertificate("cakey");
           str.close();
        }catch(Exception e)
         {
            trustCerts = null;
            try { if (str != null) str.close(); } catch (java.io.IOException ioe) { }
         }
         return trustCerts;
    }

    /**
     * Set only after this instance's own JAR verifies.
     */
    private boolean verifiedSelfIntegrity = false;

	/**
	 * Finds the URL of this class file through its class loader, cuts it back to the enclosing JAR
	 * and verifies that JAR's signatures. Returns false when the JAR cannot be opened or fails
	 * verification, but throws SecurityException when the class URL is missing or not inside a
	 * JAR.
	 */
	private final synchronized boolean selfIntegrityChecking()
	{
	  final ClassLoader cl = getClass().getClassLoader();

        if (verifiedSelfIntegrity)
          return true;
        else
        {
          // Resource lookup and JAR opening run in privileged blocks so they use this code's
          // permissions, not those of its callers, under a security manager.
          java.security.PrivilegedAction act = new java.security.PrivilegedAction()
          {
           public Object run()
           {
              return cl.getResource("com/novell/application/zenworks/security/NICICipher.class");
           }
         };

          java.net.URL u = (java.net.URL)java.security.AccessController.doPrivileged(act);

          if (u == null)
            throw new SecurityException("Cannot get the JCE provider URL.");

          String surl = u.toString();
          int pos0 = surl.lastIndexOf(".jar!/");
          if (pos0 == -1)
            throw new SecurityException("The JCE provider URL is invalid.");

          // Example: for jar:file:/opt/lib/p.jar!/com/.../NICICipher.class, lastIndexOf finds the
          // dot before jar, adding 5 points at the slash after the bang, and substring(0, pos0 +
          // 1) gives jar:file:/opt/lib/p.jar!/, the URL of the archive itself.
          pos0 += 5;
          java.net.URL ourl_tmp = null;
          try
          {

            ourl_tmp = new java.net.URL(surl.substring(0, pos0 + 1));
          }
          catch (java.net.MalformedURLException mue)
          {
          }
          final java.net.URL ourl = ourl_tmp;
          try
          {
            final java.net.URL jar_url = ourl;
            java.security.PrivilegedExceptionAction action = new java.security.PrivilegedExceptionAction()
            {
              public Object run() throws Exception
              {
                return ((java.net.JarURLConnection)jar_url.openConnection()).getJarFile();
              }
            };
            JarFile jefile = (JarFile)java.security.AccessController.doPrivileged(action);
            try
            {
              verifySingleJarFile(jefile);
            }
              catch(Exception e)
              {
                return false;
              }
              verifiedSelfIntegrity = true;
              return true;
          }
          catch(java.security.PrivilegedActionException e)
          {
            return false;
          }
    	}
	}

	/**
	 * Static, so once one instance verifies the JCE JAR, later constructions skip the check.
	 */
	private static boolean verifiedJce = false;

  /**
   * Verifies the JAR providing javax.crypto.Cipher the same way as this provider's own JAR, but
   * every failure throws SecurityException instead of returning false, and that JAR must also be a
   * local file.
   */
  private final synchronized void doVerifyJceJar()
  {
    if (verifiedJce)
      return;
    java.net.URL ourl = null;
    try {
      java.net.URL u = null;
      final ClassLoader cl = getClass().getClassLoader();
      java.security.PrivilegedAction act = new java.security.PrivilegedAction()
      {
        public Object run()
        {
          return cl.getResource("javax/crypto/Cipher.class");
        }
      };
      u = (java.net.URL)java.security.AccessController.doPrivileged(act);
      if (u == null)
        throw new SecurityException("Cannot get the JCE URL.");
      String surl = u.toString();
      int pos0 = surl.lastIndexOf(".jar!/");
      if (pos0 == -1)
        throw new SecurityException("The JCE URL is invalid.");
      pos0 += 5;
      ourl = new java.net.URL(surl.substring(0, pos0 + 1));
      // Example: for jar:file:/opt/lib/c.jar!/javax/crypto/Cipher.class, substring(4, pos0 - 1)
      // drops the leading jar: and the trailing bang and slash to give file:/opt/lib/c.jar, whose
      // protocol must be file.
      if (!new java.net.URL(surl.substring(4, pos0 - 1)).getProtocol().equalsIgnoreCase("file"))
        throw new SecurityException("JCE should be deployed as an installed extension or on the class path");
    }
    catch (java.io.IOException e) {
      throw new SecurityException("Cannot authenticate JCE " + e);
    }
    JarFile jefile = null;
    try
    {
      final java.net.URL jar_url = ourl;
      java.security.PrivilegedExceptionAction action = new java.security.PrivilegedExceptionAction() {
        public Object run() throws Exception {
          return ((java.net.JarURLConnection)jar_url.openConnection()).getJarFile();
        }
      };
      jefile = (JarFile)java.security.AccessController.doPrivileged(action);
    }
    catch(java.security.PrivilegedActionException e) {
      throw new SecurityException("Cannot authenticate JCE " + e);
    }
    try
    {
      verifySingleJarFile(jefile);
    }
    catch(Exception e)
    {
      throw new SecurityException("Cannot authenticate JCE " + e);
    }
    verifiedJce = true;
  }

  /**
   * Checks one JAR: it must have a manifest, every non-directory entry outside META-INF must carry
   * certificates, and each signed entry needs a signer whose first chain root, as found by
   * getChainRoots, passes isTrusted. The first failing entry throws SecurityException.
   */
  private void verifySingleJarFile(JarFile jefile)
    throws java.io.IOException, java.security.cert.CertificateException
  {
    Vector entriesVec = new Vector();
    X509Certificate[] trustedCerts = getTrustedCerts();
    if (jefile.getManifest() == null)
      throw new SecurityException("JCE is not signed.");

    // Read every entry fully so that its certificates become available
    byte[] buffer = new byte[8192];
    Enumeration entries = jefile.entries();
    while (entries.hasMoreElements())
    {
      JarEntry je = (JarEntry)entries.nextElement();
      // Entries are kept because an Enumeration can be walked only once, and the check pass below
      // walks them again.
      entriesVec.addElement(je);
      InputStream isi = jefile.getInputStream(je);
      int n;
      while ((n = isi.read(buffer, 0, buffer.length)) != -1)
        ;
      isi.close();
    }
    entries = entriesVec.elements();
    while (entries.hasMoreElements())
    {
      JarEntry je = (JarEntry)entries.nextElement();
      // Directories hold no data, so they are skipped rather than failing the unsigned test.
      if (je.isDirectory())
        continue;
      Certificate[] certs = je.getCertificates();
      if ((certs == null) || (certs.length == 0))
      {
        // Unsigned entries are accepted only under META-INF, where the manifest and signature
        // files themselves live.
        if (!je.getName().startsWith("META-INF"))
          throw new SecurityException("JCE has unsigned class files.");
      }
      else
      {
        boolean signedAsExpected = false;
        CodeSigner[] signers = je.getCodeSigners();
        for (int i = 0; signers != null && i < signers.length; i++) {
          // Only the first root of each signer's chain is tested; the entry is accepted as soon as
          // one signer's root is trusted.
          Certificate[] chainRoots = getChainRoots(signers[i].getSignerCertPath().getCertificates().toArray(new Certificate[0]));
          X509Certificate ca = (X509Certificate)chainRoots[0];
          if (isTrusted(ca, trustedCerts))
          {
            signedAsExpected = true;
            break;
          }
        }
        if (!signedAsExpected) throw new SecurityException("JCE is not signed by a trusted signer.");
      }
    }
  }

  /**
   * Trusts cert if it equals a trusted certificate with the same subject DN, or else if its issuer
   * DN names a trusted certificate whose public key verifies its signature. A verification error
   * just moves on to the next candidate.
   */
  private boolean isTrusted(X509Certificate cert, X509Certificate[] trustedCerts)
  {
    for (int i = 0; i < trustedCerts.length; i++) {
      if ((cert.getSubjectDN().equals(trustedCerts[i].getSubjectDN())) && (cert.equals(trustedCerts[i]))) {
        return true;
      }
    }
    for (int i = 0; i < trustedCerts.length; i++) {
      if (cert.getIssuerDN().equals(trustedCerts[i].getSubjectDN()))
      {
        try {
          cert.verify(trustedCerts[i].getPublicKey());
          return true;
        }
        catch (Exception ex) {
        }
      }
    }
    return false;
  }

  /**
   * Splits a path where it breaks: certificate i is kept unless the next one both has the subject
   * named as i's issuer and verifies i's signature, and the last one is always kept. Example: an
   * unbroken [leaf, intermediate, root] returns only root; if the intermediate did not sign the
   * leaf, the result is [leaf, root]. An empty array throws ArrayIndexOutOfBoundsException.
   */
  private Certificate[] getChainRoots(Certificate[] certs)
  {
    Vector v = new Vector(3);
    for (int i = 0; i < certs.length - 1; i++)
    {
      X509Certificate xcur = (X509Certificate)certs[i];
      X509Certificate xnext = (X509Certificate)certs[(i + 1)];
      if (!xnext.getSubjectDN().equals(xcur.getIssuerDN()) || !isIssuedBy(xcur, xnext)) {
        v.addElement(certs[i]);
      }
    }
    v.addElement(certs[(certs.length - 1)]);
    Certificate[] roots = new Certificate[v.size()];
    v.copyInto(roots);
    return roots;
  }

  private boolean isIssuedBy(Certificate cert, Certificate issuer)
  {
    try {
      // Any exception from verify, such as a bad signature or an unsupported key, counts as not
      // issued.
      cert.verify(issuer.getPublicKey());
      return true;
    }
    catch (Exception ex) {
      return false;
    }
  }
  
} // end class NICICipher
