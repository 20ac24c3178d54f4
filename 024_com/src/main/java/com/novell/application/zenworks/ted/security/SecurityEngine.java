/*
 * Manages a JKS keystore under the "security" subdirectory of a home directory and hands out
 * Signature objects for signing and verifying. getInstance(File) builds the single engine: it
 * loads private/.keystore, imports any .cer files and tries to generate two ephemeral key pairs,
 * whose presence decides which symmetric key sizes are offered. verifyMyKey must run next to
 * create the "myKey" signing identity and set certIssuer, which signing, CSR export and CSRFilter
 * rely on. Verification lookups first import a cached <issuer>.cer file and then resolve the
 * issuer alias, and lasting keystore changes are written back through saveKeystore. Key wrapping
 * and stream encryption helpers use the same custom provider algorithms.
 */
package com.novell.application.zenworks.ted.security;

import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.security.NICIAlgorithmParameterSpec;
import com.novell.application.zenworks.security.RC2NICIEncryptionSpec;
import com.novell.application.zenworks.security.ZFSSecurityProvider;
import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.Base64;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SecurityEngine keeps track of available certificates and provides
 * the objects used for digital signature processing.
 */
public class SecurityEngine
{
  /**
   * Subdirectory of certDir that holds the keystore file and the password file; package-visible so
   * getPrivateDir can be used elsewhere in the package.
   */
  static final String PRIVATE_DIR = "private";
  /**
   * Subdirectory of certDir for outgoing .csr files and the .cer files issued by signCSR.
   */
  private static final String CSR_DIR = "csr";
  private static final String CERT_DIR = "security";
  /**
   * Properties file in certDir read by isVerificationOverride, keyed by issuer name.
   */
  private static final String OVERRIDE_FILE = "override.txt";
  private static final String PASSWORD_FILE = "password.txt";
  
  private static final String SIG_KEY_ALGORITHM = "DSA";
  private static final String SIG_ALGORITHM = "SHA1withDSA";
  private static final String CERT_FORMAT = "TED3";
  /**
   * Size of the DSA pair made by mintKeys for the signing identity.
   */
  private static final int PKI_KEY_SIZE = 1024;

  /**
   * Error codes passed to ZenError when a directory cannot be created or the keystore fails during
   * import.
   */
  private static final int CANT_MAKE_SECURITY_DIR = 5;
  private static final int CANT_MAKE_CSR_DIR = 6;
  private static final int BAD_KEYSTORE = 7;

  /**
   * Shared password used for every key entry and for the integrity check written by saveKeystore.
   */
  private static final char[] keyPass = { 'c', 'h', 'a', 'n', 'g', 'e', 'i', 't' };

  /**
   * Process-wide switch; when set, both getVerifyingSignature overloads return a "NULL" signature
   * and isVerificationOverride answers true for every issuer.
   */
  private static boolean noVerify = false;

  private static final String RSA_KEY_ALGORITHM = "TED3_RSA";
  private static final String RSA_CIPHER_ALGORITHM = "TED3_RSA";

  /**
   * The RSA sizes are used for the ephemeral pairs; the SYM sizes are what getMaxKeySize reports
   * and getKeyPair accepts, with 128 mapping to the strong pair and 56 to the weak one.
   */
  private static final int RSA_STRONG_KEY_SIZE = 1024;
  private static final int RSA_WEAK_KEY_SIZE = 512;
  private static final int SYM_WEAK_KEY_SIZE = 56;
  private static final int SYM_STRONG_KEY_SIZE = 128;
  /**
   * Set only in the constructor; either may stay null when generation fails, and callers of
   * getKeyPair must allow for that.
   */
  private KeyPair RSA_Strong = null,RSA_Weak = null;
  private static final String SYM_KEY_ALGORITHM = "TED3_RC2";
  private static final String SYM_CIPHER_ALGORITHM = "TED3_RC2";
  private static final String SYM_WRAP_ALGORITHM = "TED3_RC2";

  /**
   * Single instance, created by the first successful call to getInstance(File).
   */
  private static SecurityEngine engine = null;
  /**
   * Access guard consulted by the static entry points before they touch the engine or its
   * settings.
   */
  private static TEDSecurityManager secMgr = new TEDSecurityManager();

  /**
   * Static and assigned in the constructor; every file location used here is derived from it.
   */
  private static File certDir = null;

  private KeyStore keyStore = null;
  /**
   * Stays null until verifyMyKey runs; it then holds the issuer name of the "myKey" certificate.
   */
  private String certIssuer = null;

  /**
   * Checks access, then constructs the engine on the first call only; later calls ignore
   * ted_home_dir and return the existing engine.
   */
  public static SecurityEngine getInstance(File ted_home_dir) throws Exception 
  {
	secMgr.checkSecurityEngineAccess();
    if (engine == null)      
    {
      engine = new SecurityEngine(ted_home_dir);      
    }

    return engine;
  }

  /**
   * Returns null until getInstance(File) has completed successfully.
   */
  public static SecurityEngine getInstance()
  {
    secMgr.checkSecurityEngineAccess();

    return engine;
  }

  public String getCertIssuer()
  {
    return certIssuer;
  }

  /**
   * Returns null when private/password.txt is absent; otherwise sizes a buffer to the file length
   * and decodes it with the platform default charset.
   */
  public String getPassword()
  throws IOException
  {
    File dir = getPrivateDir();
    File password = new File(dir, PASSWORD_FILE);
    if (!password.exists())
    {
      return null;
    }

    FileInputStream in = null;
    try
    {
      byte[] data = new byte[(int)password.length()];
      in = new FileInputStream(password);
      in.read(data);
      return new String(data);
    }
    finally
    {
      TEDUtil.close(in);
    }
  }

  /**
   * Overwrites private/password.txt with the password encoded in the platform default charset, the
   * same charset getPassword decodes with.
   */
  public void savePassword(String password)
  throws IOException
  {
    File dir = getPrivateDir();
    File passwordFile = new File(dir, PASSWORD_FILE);

    FileOutputStream out = null;
    try
    {
      out = new FileOutputStream(passwordFile);
      out.write(password.getBytes());
    }
    finally
    {
      TEDUtil.close(out);
    }
  }

  /**
   * Setup order matters: the provider goes in at position 1 before any lookup of the TED3_*
   * algorithm names, and certDir is assigned before getPrivateDir, which depends on it.
   */
  private SecurityEngine(File ted_home_dir)
  throws Exception
  {
    Security.insertProviderAt(new ZFSSecurityProvider(), 1);

    certDir = new File(ted_home_dir, CERT_DIR);
    File dir = getPrivateDir();
    File csrDir = new File(certDir, CSR_DIR);
    // mkdirs on private also creates certDir itself, so only private and csr need to be checked.
    if (!(dir.exists() || dir.mkdirs()))
    {
      throw new ZenError(CANT_MAKE_SECURITY_DIR, getClass());
    }
    if (!(csrDir.exists() || csrDir.mkdirs()))
    {
      throw new ZenError(CANT_MAKE_CSR_DIR, getClass());
    }
    File keyStoreFile = new File(dir, ".keystore");
    keyStore = KeyStore.getInstance("JKS");
    // A missing or zero-length keystore file yields a new empty keystore instead of a load error.
    if (keyStoreFile.exists() && keyStoreFile.length() > 0)
    {
      FileInputStream in = new FileInputStream(keyStoreFile);
      try
      {
        // Loading with a null password skips the JKS integrity check; saveKeystore still writes
        // one with keyPass.
        keyStore.load(in, null);
      }
      finally
      {
        TEDUtil.close(in);
      }
    }
    else
    {
      keyStore.load(null, null);
    }
    // Imports .cer files dropped into certDir; each failure is swallowed per file inside
    // loadCertsFromDirectory.
    loadCertsFromDirectory();

    TEDUtil.info("Generating ephemeral keys");
    System.getProperty("os.name");
    try 
    {
	    // Any Throwable is caught so the engine still initialises; if the weak pair succeeds but
	    // the strong one fails, the weak pair is kept and getMaxKeySize reports 56.
	    KeyPairGenerator kpg=KeyPairGenerator.getInstance(RSA_KEY_ALGORITHM);
            kpg.initialize (new NICIAlgorithmParameterSpec(RSA_WEAK_KEY_SIZE, true,false), null);
            RSA_Weak = kpg.genKeyPair();
	    
            if(RSA_Weak != null) {
          	TEDUtil.info("Weak ephemeral keys generated successfully.");
            } 
	    //Gen Strong key Pair
            kpg.initialize (new NICIAlgorithmParameterSpec(RSA_STRONG_KEY_SIZE, true, false), null);
            RSA_Strong = kpg.genKeyPair();
            if (RSA_Strong != null) {
		TEDUtil.info("Strong ephemeral keys generated successfully.");
            } 
	} catch (Throwable ignore) {
		TEDUtil.info("Unable to generate ephemeral keys... no encrypted distribution support possible.");
	}
      
    if (RSA_Weak == null && 
	RSA_Strong == null ) 
     {
	TEDUtil.info("Unable to generate ephemeral keypairs... no encrypted distribution support possible.");
     }
    TEDUtil.info("Security Engine Initialized.");
  }

  /**
   * If "myKey" is missing, mints a DSA pair and a self-signed certificate with hostname as both
   * issuer and subject; an existing entry is kept and hostname is ignored. The same key and
   * certificate are also stored under the issuer name, so lookups by issuer find this identity.
   * For example, hostname "hostA" yields aliases "myKey" and "hostA". Ends by exporting the CSR
   * and saving the keystore.
   */
  public String verifyMyKey(String hostname)
  throws Exception
  {
    PrivateKey privateKey = (PrivateKey)keyStore.getKey("myKey", keyPass);
    Certificate myCert = keyStore.getCertificate("myKey");
    if (privateKey == null || myCert == null)
    {
      KeyPair keys = mintKeys();
      privateKey = keys.getPrivate();
      myCert = createCert(hostname, keys);
      keyStore.setKeyEntry("myKey",
                           privateKey,
                           keyPass,
                           new Certificate[] { myCert });
    }

    certIssuer = ((IPCertificate)myCert).getIssuer();
    if (!keyStore.isKeyEntry(certIssuer))
    {
      TEDUtil.info("Adding key store entry for " + certIssuer);
      keyStore.setKeyEntry(certIssuer,
                          privateKey,
                          keyPass,
                          new Certificate[] {myCert});
    }
    exportCSR();

    saveKeystore();
    return certIssuer;
  }

  /**
   * Changes behaviour for every caller in the process, so it is gated by the access check.
   */
  public static void setNoVerify(boolean noVerify)
  {
    secMgr.checkSecurityEngineAccess();

    SecurityEngine.noVerify = noVerify;
  }

  /**
   * Returns null and logs when no "myKey" entry exists yet, which is the case before verifyMyKey,
   * or when provider setup fails.
   */
  public Signature getSigningSignature()
  {
    try
    {
      PrivateKey key = null;
      synchronized(keyStore)
      {
        key = (PrivateKey)keyStore.getKey("myKey", keyPass);
      }
      if (key == null)
      {
        TEDUtil.error("Request for signature object to sign with failed.", 1034);
        return null;
      }
      Signature signature = Signature.getInstance(SIG_ALGORITHM);
      signature.initSign(key);
      return signature;
    }
    catch (Exception e)
    {
      TEDUtil.error("Request for signature object to sign with failed.", 1035);
      TEDUtil.trace(e);
      return null;
    }
  }

  /**
   * Returns the "myKey" certificate, or null before verifyMyKey has run.
   */
  public IPCertificate getCertificate()
  {
    try
    {
      // The alias "myKey" holds the current Certificate used for signing.
      // Only one key in the keystore is supported.
      synchronized (keyStore)
      {
        return (IPCertificate)keyStore.getCertificate("myKey");
      }
    }
    catch (KeyStoreException kse)
    {
      TEDUtil.trace(kse);
      return null;
    }
  }

  /**
   * This returns a certificate for the specified alias. If isTrusted is set to
   * true, a certificate will only be returned if the entry at the specified
   * alias is a private key entry. Otherwise no certificate will be returned.
   * If isTrusted is set to false, a certificate of any type will be returned.
   *
   * @param alias the alias to retrieve the certificate for.
   * @param isTrusted a flag which determines how to obtain the certificate.
   * @return the certificate or null
   */
  public IPCertificate getCertificate(String alias, boolean isTrusted)
  {
    try
    {
      synchronized (keyStore)
      {
        if (isTrusted && !keyStore.isKeyEntry(alias))
        { return null; }
        return (IPCertificate)keyStore.getCertificate(alias);
      }
    }
    catch (KeyStoreException kse)
    {
      TEDUtil.trace(kse);
      return null;
    }
  }

  /**
   * Resolves the issuer of cert, checks that cert was signed by that issuer, and returns a
   * verifier keyed to cert's own public key, so data must be signed by cert's subject. The issuer
   * alias is resolved from a key entry by taking the last certificate in its chain, or else from a
   * certificate entry. For example, if cert's issuer is "B" and "B" holds the chain [Bcert, Root],
   * cert is checked with Root's key. Returns null for an unknown issuer, and signature failures
   * propagate.
   */
  public Signature getVerifyingSignature(Certificate cert)
  throws GeneralSecurityException
  {
    // Verification is disabled, so use the NULL signature
    if (noVerify)
    {
      Signature signature = Signature.getInstance("NULL");
      signature.initVerify((PublicKey)null);
      return signature;
    }

    try
    {
      IPCertificate ipCert = (IPCertificate)cert;
      String certIssuer = ipCert.getIssuer();
      File certCache = new File(certDir, certIssuer + ".cer");
      // A cached <issuer>.cer is imported and persisted first; loadCert deletes the file on
      // success, and import errors are ignored so the lookup continues.
      if (certCache.exists())
      {
        try
        {
          loadCert(certCache);
          saveKeystore();
        }
        catch (Exception e1) {}
      }

      Certificate issuerCert = null;
      synchronized(keyStore)
      {
        if (keyStore.isKeyEntry(certIssuer))
        {
          Certificate[] certs = keyStore.getCertificateChain(certIssuer);
          issuerCert = certs[certs.length - 1];
        }
        else
        {
          issuerCert = (IPCertificate)keyStore.getCertificate(certIssuer);
        }
      }
      if (issuerCert == null)
      {
        return null;
      }
      ipCert.verify(issuerCert.getPublicKey());

      Signature signature = Signature.getInstance(SIG_ALGORITHM);
      signature.initVerify(ipCert.getPublicKey());
      return signature;
    }
    catch (KeyStoreException kse)
    {
      TEDUtil.trace(kse);
      return null;
    }
  }

  /**
   * Same issuer resolution as the certificate overload, but it returns a verifier keyed directly
   * to the issuer's public key with no certificate check. Every failure is logged and returned as
   * null.
   */
  public Signature getVerifyingSignature(String issuer)
  {
    try
    {
      // Verification is disabled, so use the NULL signature
      if (noVerify)
      {
        Signature signature = Signature.getInstance("NULL");
        signature.initVerify((PublicKey)null);
        return signature;
      }

      File certCache = new File(certDir, issuer + ".cer");
      if (certCache.exists())
      {
        TEDUtil.devTrace("Cert file exists.");
        try
        {
          loadCert(certCache);
          saveKeystore();
        }
        catch (Exception e1) {}
      }

      Certificate certificate = null;
      synchronized (keyStore)
      {
        TEDUtil.devTrace("Looking for keyentry " + issuer);
        if (keyStore.isKeyEntry(issuer))
        {
          Certificate[] certs = keyStore.getCertificateChain(issuer);
          certificate = certs[certs.length - 1];
        }
        else
        {
          certificate = keyStore.getCertificate(issuer);
        }
      }
      if (certificate == null)
      {
        return null;
      }

      Signature signature = Signature.getInstance(SIG_ALGORITHM);
      signature.initVerify(certificate.getPublicKey());
      return signature;
    }
    catch (Exception e)
    {
      TEDUtil.error("Request to verify failed.", 1036);
      TEDUtil.trace(e);
      return null;
    }
  }

  /**
   * override.txt is re-read on every call. A missing file, a missing key or a read error gives
   * false, and Boolean.valueOf makes only a case-insensitive "true" count.
   */
  public boolean isVerificationOverride(String issuer)
  {
    if (noVerify)
    { return true; }

    File override = new File(certDir, OVERRIDE_FILE);
    if (!override.exists())
    { return false; }

    try
    {
      FileInputStream in = new FileInputStream(override);
      Properties overrideProperties = new Properties();
      try
      {
        overrideProperties.load(in);
      }
      finally
      {
        TEDUtil.close(in);
      }
      String isOverride = overrideProperties.getProperty(issuer);
      if (isOverride != null)
      { return Boolean.valueOf(isOverride).booleanValue(); }
    }
    catch (Exception e)
    {
      TEDUtil.trace(e);
    }
    return false;
  }

  /**
   * Writes certDir/<alias>.cer. A certificate entry is written as its bare encoding, while a key
   * entry's chain is concatenated inside ZFS_IPCertificateChain tags. Both forms start with the
   * prefix that loadCert looks for, so exported files can be re-imported.
   */
  public boolean exportCertificate(String alias)
  {
    FileOutputStream out = null;
    try
    {
      File outFile = new File(certDir, alias + ".cer");
      out = new FileOutputStream(outFile);
      if (keyStore.isCertificateEntry(alias))
      {
        out.write(((IPCertificate)keyStore.getCertificate(alias)).getEncoded());
      }
      else if (keyStore.isKeyEntry(alias))
      {
        PrintStream ps = new PrintStream(out);
        Certificate[] certs = keyStore.getCertificateChain(alias);
        ps.print("<ZFS_IPCertificateChain>");
        for (int i = 0; i < certs.length; i++)
        {
          ps.write(((IPCertificate)certs[i]).getEncoded());
        }
        ps.print("</ZFS_IPCertificateChain>");
        ps.flush();
      }
      else
      {
        return false;
      }
    }
    catch (Exception e)
    {
      TEDUtil.error("Unable to export certificate.", 1037);
      TEDUtil.trace(e);
      return false;
    }
    finally
    {
      TEDUtil.close(out);
    }
    return true;
  }

  /**
   * Writes the self-signed "myKey" certificate as csr/<issuer>.csr. It returns false if "myKey" is
   * absent, because the resulting NullPointerException is caught.
   */
  public boolean exportCSR()
  {
    FileOutputStream out = null;
    try
    {
      File outFile = new File(certDir, CSR_DIR);
      IPCertificate myCert = (IPCertificate)keyStore.getCertificate("myKey");
      outFile = new File(outFile, myCert.getIssuer() + ".csr");
      out = new FileOutputStream(outFile);
      out.write(myCert.getEncoded());
    }
    catch (Exception e)
    {
      TEDUtil.error("Unable to export CSR.", 1038);
      TEDUtil.trace(e);
      return false;
    }
    finally
    {
      TEDUtil.close(out);
    }
    return true;
  }

  /**
   * Reads csr/<issuer>.csr and checks that the request verifies with its own public key. It then
   * issues a ten-year certificate naming this engine's issuer as issuer and the request's subject
   * as subject, signed with the "myKey" private key. The result is written to csr/<subject>.cer
   * and that file is returned; any failure is traced and null returned.
   */
  public File signCSR(String issuer)
  {
    FileOutputStream out = null;
    FileInputStream in = null;
    try
    {
      File csrDir = new File(certDir, CSR_DIR);
      File csrFile = new File(csrDir, issuer + ".csr");
      in = new FileInputStream(csrFile);
      IPCertificate cert = (IPCertificate)CertificateFactory.getInstance(CERT_FORMAT).generateCertificate(in);
      // Closing early and nulling the reference keeps the finally block from closing it again.
      TEDUtil.close(in);
      in = null;

      PublicKey subjectKey = cert.getPublicKey();
      cert.verify(subjectKey);

      String myIssuer = getCertificate().getIssuer();
      String subject = cert.getSubject();
      Certificate summaCert = createCert(myIssuer,
                                         subject,
                                         (PrivateKey)keyStore.getKey("myKey", keyPass),
                                         subjectKey);
      File outFile = new File(csrDir, subject + ".cer");
      out = new FileOutputStream(outFile);
      out.write(summaCert.getEncoded());
      return outFile;
    }
    catch (Exception e)
    {
      TEDUtil.trace(e);
    }
    finally
    {
      TEDUtil.close(in);
      TEDUtil.close(out);
    }
    return null;
  }

  /**
   * Relative paths are resolved against certDir. The source file is deleted by loadCert once it
   * has been processed.
   */
  public void loadCertificate(String certpath)
  throws GeneralSecurityException, IOException
  {
    File cert = new File(certpath);
    if (!cert.isAbsolute())
    {
      cert = new File(certDir, certpath);
    }
    loadCert(cert);
    saveKeystore();
  }

  /**
   * Builds an XML-like fragment for one alias. It returns null when the alias has no certificate
   * and returns the stack trace text if formatting throws.
   */
  public String toString(String entryAlias)
  {
    StringBuffer buf = new StringBuffer(256);
    try
    {
      IPCertificate cert = null;
      synchronized(keyStore)
      {
        cert = (IPCertificate)keyStore.getCertificate(entryAlias);
        if (cert == null)
        { return null; }
        buf.append("\n  <Alias>");
        buf.append(entryAlias);
        buf.append("</Alias>");
        if (keyStore.isKeyEntry(entryAlias))
        { buf.append("\n  <KeyEntry/>"); }
      }
      format(cert, buf);
    }
    catch (Exception e)
    {
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      sw.flush();
      return sw.toString();
    }
    return buf.toString();
  }

  public File getCSRDirectory()
  {
    return new File(certDir, CSR_DIR);
  }

  /**
   * The filter leaves out this engine's own CSR. An unreadable or missing directory gives an empty
   * array rather than null.
   */
  public File[] getCSRFiles()
  {
    File dir = new File(certDir, CSR_DIR);
    String[] files = dir.list(new CSRFilter());
    if (files == null)
    { return new File[0]; }
    File[] children = new File[files.length];
    for (int i = 0; i < files.length; i++)
    {
      children[i] = new File(dir, files[i]);
    }
    return children;
  }

  /**
   * Reports the symmetric size matching the strongest ephemeral pair available: 128 with the
   * strong pair, 56 with only the weak one, and 0 when encrypted distribution is impossible.
   */
  public int getMaxKeySize()
  {
    if (RSA_Strong != null) {
	return SYM_STRONG_KEY_SIZE;
    } else if (RSA_Weak != null) {
	return SYM_WEAK_KEY_SIZE;
    } else {
	return 0;
    } 
  }
  /**
   * Both 40 and 56 select the weak pair. The result can be null if that pair failed to generate,
   * and any other size throws KeyException.
   */
  public KeyPair getKeyPair(int keyLength)
  throws KeyException
  {
    switch (keyLength)
    {
      case 40:
      case SYM_WEAK_KEY_SIZE:
        return RSA_Weak;
      case SYM_STRONG_KEY_SIZE:
        return RSA_Strong;
      default:
        throw new KeyException("Unsupported key size of " + keyLength);
    }
  }

  /**
   * Generates a fresh random session key of keyLength bits for the symmetric algorithm.
   */
  public SecretKey getSecretKey(int keyLength)
  throws NoSuchAlgorithmException
  {
    KeyGenerator kg = KeyGenerator.getInstance(SYM_KEY_ALGORITHM);
    kg.init(keyLength);
    return kg.generateKey();
  }

  public SecretKey getSecretKey(byte[] encodedKey)
  {
    return new SecretKeySpec(encodedKey, SYM_KEY_ALGORITHM);
  }

  /**
   * Rebuilds the recipient's public key from its X.509 encoding and encrypts the raw encoded
   * session key bytes. unWrap(byte[], PrivateKey) reverses this and reads the bytes as a PKCS8 key
   * spec.
   */
  public byte[] wrap(SecretKey secretKey,
                     byte[] publicEncodingkey)
  throws GeneralSecurityException
  {
    X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicEncodingkey);
    KeyFactory kf = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
    PublicKey publicKey = kf.generatePublic(x509KeySpec);
    Cipher rsaCipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);

    rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
    byte[] wrappedKey = rsaCipher.doFinal(secretKey.getEncoded());
    TEDUtil.devTrace("Wrapped session key = " + Base64.encode(wrappedKey));
    return wrappedKey;
  }

  /**
   * Both this method and unWrap(byte[], SecretKey) build the same IV bytes, so data only
   * round-trips between them while those bytes stay identical.
   */
  public byte[] wrap(byte[] data, SecretKey key)
  throws GeneralSecurityException
  {
    AlgorithmParameterSpec iv = new RC2NICIEncryptionSpec(new byte[] {0, 1, 2, 3, 4, 5, 6, 7});
    Cipher cipher = Cipher.getInstance(SYM_CIPHER_ALGORITHM);
    cipher.init(Cipher.ENCRYPT_MODE, key, iv, new SecureRandom());
    return cipher.doFinal(data);
  }

  /**
   * Decrypts the wrapped bytes with the private key and rebuilds the symmetric key from them
   * through a PKCS8EncodedKeySpec, matching what wrap(SecretKey, byte[]) encrypted.
   */
  public SecretKey unWrap(byte[] wrappedSessionKey,
                          PrivateKey privateKey)
  throws GeneralSecurityException
  {
    TEDUtil.devTrace("Wrapped session key = " + Base64.encode(wrappedSessionKey));
    Cipher rsaCipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
    rsaCipher.init(Cipher.DECRYPT_MODE, privateKey);
    byte[] sessionKeyBytes = rsaCipher.doFinal(wrappedSessionKey);
    SecretKeyFactory skf = SecretKeyFactory.getInstance(SYM_KEY_ALGORITHM);
    return skf.generateSecret(new PKCS8EncodedKeySpec(sessionKeyBytes));
  }

  public byte[] unWrap(byte[] encryptedData, SecretKey key)
  throws GeneralSecurityException
  {
    AlgorithmParameterSpec iv = new RC2NICIEncryptionSpec(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7});
    Cipher cipher = Cipher.getInstance(SYM_CIPHER_ALGORITHM);
    cipher.init(Cipher.DECRYPT_MODE, key, iv, new SecureRandom());
    return cipher.doFinal(encryptedData);
  }

  /**
   * The cipher is initialised without parameters, so it picks its own IV, which is returned for
   * the caller to pass to decrypt. The output buffer is the cipher's output size for a full 16 KB
   * input plus 1024 bytes, so every update fits. Neither stream is closed.
   */
  public byte[] encrypt(InputStream data, OutputStream encrypted, SecretKey secretKey)
  throws GeneralSecurityException, IOException
  {
    Cipher cipher = Cipher.getInstance(SYM_CIPHER_ALGORITHM);
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);

    int readLen = 0;
    byte[] buffIn = new byte[0x4000];
    // The final block is written from doFinal after the loop ends.
    byte[] buffOut = new byte[cipher.getOutputSize(buffIn.length) + 1024];

    readLen = data.read(buffIn);
    while (readLen != -1)
    {
      encrypted.write(buffOut, 0, cipher.update(buffIn, 0, readLen, buffOut));
      readLen = data.read(buffIn);
    }
    encrypted.write(cipher.doFinal());
    return cipher.getIV();
  }

  /**
   * encodingKey is read as a PKCS8EncodedKeySpec in the same way as in unWrap, and iv must be the
   * value returned by encrypt. Data is decrypted as it streams through a CipherInputStream.
   */
  public void decrypt(InputStream encrypted,
                      OutputStream decrypted,
                      byte[] encodingKey,
                      byte[] iv)
  throws GeneralSecurityException, IOException
  {
    SecretKeyFactory skf = SecretKeyFactory.getInstance(SYM_KEY_ALGORITHM);
    SecretKey key = skf.generateSecret(new PKCS8EncodedKeySpec(encodingKey));
    AlgorithmParameterSpec ivp = new RC2NICIEncryptionSpec(iv);
    Cipher cipher = Cipher.getInstance(SYM_CIPHER_ALGORITHM);
    cipher.init(Cipher.DECRYPT_MODE, key, ivp, new SecureRandom());
    CipherInputStream cipherIn = new CipherInputStream(encrypted, cipher);
    transferData(cipherIn, decrypted);
  }

  /**
   * Copies in 16 KB chunks until end of stream and flushes the output; neither stream is closed.
   */
  private static final void transferData(InputStream in,
                                         OutputStream out)
  throws IOException
  {
    int readLen = 0;
    byte[] buff = new byte[0x4000];

    readLen = in.read(buff);
    while (readLen != -1)
    {
      out.write(buff, 0, readLen);
      readLen = in.read(buff);
    }
    out.flush();
  }

  /**
   * Dates use DateFormat's default style and locale, so the output varies with the JVM's locale.
   */
  private void format(IPCertificate cert, StringBuffer buf)
  {
    DateFormat df = DateFormat.getInstance();

    buf.append("\n  <Issuer>");
    buf.append(cert.getIssuer());
    buf.append("</Issuer>");

    buf.append("\n  <Subject>");
    buf.append(cert.getSubject());
    buf.append("</Subject>");

    buf.append("\n  <Created>");
    buf.append(df.format(cert.getCreationTime()));
    buf.append("</Created>");

    buf.append("\n  <Expires>");
    buf.append(df.format(cert.getExpiration()));
    buf.append("</Expires>");

    buf.append("\n  <Algorithm>");
    buf.append(cert.getAlgorithm());
    buf.append("</Algorithm>");

    buf.append("\n  <Type>");
    buf.append(cert.getType());
    buf.append("</Type>");
  }

  /**
   * Returns the aliases in keystore enumeration order, or null if the keystore cannot be read.
   */
  public String[] getAliases()
  {
    try
    {
      Vector keys = new Vector(keyStore.size());
      synchronized(keyStore)
      {
        Enumeration aliases = keyStore.aliases();
        while (aliases.hasMoreElements())
        {
          keys.add((String)aliases.nextElement());
        }
      }
      String[] keysArray = new String[keys.size()];
      keys.copyInto(keysArray);
      return keysArray;
    }
    catch (KeyStoreException kse)
    {
      TEDUtil.error("Failed to identify entries in the key store.", 1038);
      TEDUtil.trace(kse);
      return null;
    }
  }

  private KeyPair mintKeys()
  throws NoSuchAlgorithmException
  {
    KeyPairGenerator kpg = KeyPairGenerator.getInstance(SIG_KEY_ALGORITHM);
    kpg.initialize(PKI_KEY_SIZE);
    return kpg.genKeyPair();
  }

  /**
   * Self-signed certificate: the same name serves as issuer and subject.
   */
  private Certificate createCert(String subject,
                                 KeyPair keys)
  throws InvalidKeyException, SignatureException, NoSuchAlgorithmException
  {
    return createCert(subject,
                      subject,
                      keys.getPrivate(),
                      keys.getPublic());
  }

  /**
   * Expiry is ten years from the moment of creation; for example, a certificate made now expires
   * ten calendar years from now. The certificate is signed with SHA1withDSA, so privateKey must be
   * a DSA key.
   */
  public Certificate createCert(String issuer,
                                String subject,
                                PrivateKey privateKey,
                                PublicKey publicKey)
  throws InvalidKeyException, SignatureException, NoSuchAlgorithmException
  {
    privateKey.getAlgorithm();
    GregorianCalendar after = new GregorianCalendar();
    after.add(Calendar.YEAR, 10);
    IPCertificate cert = new IPCertificate(issuer,
                                             subject,
                                             publicKey,
                                             after.getTime(),
                                             null);
    cert.sign(SIG_ALGORITHM, privateKey);
    return cert;
  }

  /**
   * certDir.list returns null when the directory cannot be read. Each file is imported on its own,
   * so one bad certificate does not stop the rest.
   */
  private void loadCertsFromDirectory()
  {
    String[] certs = certDir.list(new CertificateFilter());
    if (certs == null)
    { return; }

    for (int i = 0; i < certs.length; i++)
    {
      try
      {
        loadCert(new File(certDir, certs[i]));
      }
      catch (Exception e) {}
    }
  }

  /**
   * Peeks at the first 20 bytes and pushes them back so the certificate factory still sees the
   * whole stream; a file shorter than 20 bytes fails with an EOFException. A single certificate
   * goes to storeSingleCert. A chain is verified and stored as a key entry under the first
   * certificate's issuer, paired with the "myKey" private key. The file is deleted after any
   * successful pass, including files without the expected prefix, but it stays in place when an
   * exception is thrown.
   */
  private void loadCert(File certFile)
  throws GeneralSecurityException, IOException
  {
    PushbackInputStream pushbackIn = null;
    try
    {
      byte[] peek = new byte[20];
      pushbackIn = new PushbackInputStream(new FileInputStream(certFile), peek.length);
      DataInputStream dataIn = new DataInputStream(pushbackIn);
      dataIn.readFully(peek);
      pushbackIn.unread(peek);

      // Does it look like we have  the right type of certificate file?
      if (new String(peek).startsWith("<ZFS_IPCertificate"))
      {
        Object[] certArray = CertificateFactory.getInstance(CERT_FORMAT).generateCertificates(pushbackIn).toArray();
        TEDUtil.close(pushbackIn);
        pushbackIn = null;

        // We still need to verify the complete chain
        IPCertificate[] certs = new IPCertificate[certArray.length];
        System.arraycopy(certArray, 0, certs, 0, certs.length);
        if (certs.length == 1)
        {
          storeSingleCert(certs[0]);
        }
        else
        {
          verifyChain(certs);
          String alias = certs[0].getIssuer();
          PrivateKey key = (PrivateKey)keyStore.getKey("myKey", keyPass);
          keyStore.setKeyEntry(alias, key, keyPass, certs);
        }
      }
      else
      {
        TEDUtil.close(pushbackIn);
        pushbackIn = null;
      }
      certFile.delete();
    }
    catch (KeyStoreException kse)
    {
      kse.printStackTrace();
      throw new ZenError(BAD_KEYSTORE, getClass());
    }
    catch (IOException e1)
    {
      TEDUtil.error("IO Error loading reading certificate file " + certFile.getPath(), 1040);
      TEDUtil.trace(e1);
      throw e1;
    }
    catch (GeneralSecurityException gse)
    {
      TEDUtil.error("Security error while importing certificate from " + certFile.getPath(), 1041);
      TEDUtil.trace(gse);
      throw gse;
    }
    finally
    {
      TEDUtil.close(pushbackIn);
    }
  }

  /**
   * Each certificate's issuer must equal the next one's subject and must verify with that one's
   * public key. The last certificate must either verify with its own key when self-signed, or with
   * a keystore certificate stored under its issuer name. For example, with [A issued by B, B
   * issued by C], A is checked with B's key and B with the key stored under "C".
   */
  private void verifyChain(IPCertificate[] certChain)
  throws GeneralSecurityException
  {
    IPCertificate subject = null, authority = null;
    for (int i = 0; i + 1 < certChain.length; i++)
    {
      subject = certChain[i];
      authority = certChain[i+1];
      if (!subject.getIssuer().equals(authority.getSubject()))
      {
        throw new CertificateException("Certificate chain link failure");
      }
      subject.verify(authority.getPublicKey());
    }
    if (authority.isSelfSigned())
    {
      authority.verify(authority.getPublicKey());
    }
    else
    {
      String alias = authority.getIssuer();
      Certificate issuerCert = keyStore.getCertificate(alias);
      if (issuerCert == null)
      {
        throw new CertificateException("No CA certificate.");
      }
      authority.verify(issuerCert.getPublicKey());
    }
  }

  /**
   * The outcome depends on whether cert is self-signed and whether its issuer alias is already a
   * key entry. A self-signed certificate becomes a certificate entry. A non-self-signed
   * certificate is checked against the certificate stored under its issuer and then saved as a
   * two-certificate key entry. The two cases with an existing key entry only log, yet loadCert
   * still deletes the source file.
   */
  private void storeSingleCert(IPCertificate cert)
  throws GeneralSecurityException
  {
    cert.getSubject();
    String alias = cert.getIssuer();
    boolean selfSigned = cert.isSelfSigned();

    synchronized (keyStore)
    {
      boolean isKeyEntry = keyStore.isKeyEntry(alias);
      if (selfSigned && !isKeyEntry)
      {
        // trust this as a cert entry
        cert.verify(cert.getPublicKey());
        keyStore.setCertificateEntry(alias, cert);
      }
      else if (!selfSigned && !isKeyEntry)
      {
        // Try to verify using another entry
        Certificate trustRoot = keyStore.getCertificate(alias);
        if (trustRoot != null)
        {
          cert.verify(trustRoot.getPublicKey());
          // Convert to a blind chain of two certs
          PrivateKey key = (PrivateKey)keyStore.getKey("myKey", keyPass);
          Certificate[] chain = new Certificate[] { cert, trustRoot };
          keyStore.setKeyEntry(alias, key, keyPass, chain);
        }
        else
        {
          throw new CertificateException("No CA certificate.");
        }
      }
      // Replacing a CA cert in an existing chain is not supported
      else if (!selfSigned && isKeyEntry)
      {
        TEDUtil.error("Replacing the " + alias + " certificate in a chain is not supported.", 1042);
      }
      else if (selfSigned && isKeyEntry)
      {
        TEDUtil.error("Can't replace certificate chain for " + alias + ". Delete first.", 1043);
      }
    }
  }

  /**
   * Rewrites the whole private/.keystore file, protected with keyPass, from the in-memory
   * keystore.
   */
  private void saveKeystore()
  throws IOException, GeneralSecurityException
  {
    File dir = getPrivateDir();
    File keyStoreFile = new File(dir, ".keystore");
    FileOutputStream out = new FileOutputStream(keyStoreFile);
    try
    {
      keyStore.store(out, keyPass);
    }
    finally
    {
      TEDUtil.close(out);
    }
  }

  /**
   * Persists immediately; failures are only logged, so the memory and file state can differ
   * afterwards.
   */
  public void deleteEntry(String alias)
  {
    try
    {
      synchronized(keyStore)
      {
        keyStore.deleteEntry(alias);
        saveKeystore();
      }
    }
    catch (Exception e)
    {
      TEDUtil.error("Error removing identity: " + alias, 1044);
      TEDUtil.trace(e);
    }
  }

  /**
   * Removes only certificate entries and keeps key entries such as "myKey" and stored chains.
   * deleteEntry re-locks the same monitor, which Java allows because monitors are reentrant, and
   * each deletion saves the file.
   */
  public void deleteEntries()
  {
    try
    {
      synchronized(keyStore)
      {
        for (Enumeration entries = keyStore.aliases();
             entries.hasMoreElements();)
        {
          String entry = (String)entries.nextElement();
          if (!keyStore.isKeyEntry(entry))
          {
            deleteEntry(entry);
          }
        }
      }
    }
    catch (KeyStoreException kse)
    {
      TEDUtil.error("Failed to identify entries in the key store.", 1045);
      TEDUtil.trace(kse);
    }
  }

  public File getCertDir()
  {
    return SecurityEngine.certDir;
  }

  /**
   * Depends on certDir having been set by the constructor.
   */
  static File getPrivateDir()
  {
    return new File(certDir, PRIVATE_DIR);
  }

  /**
   * Selects the .cer files imported at startup.
   */
  class CertificateFilter
    implements FilenameFilter
  {
    public boolean accept(File dir, String name)
    {
      return name.endsWith(".cer");
    }
  }

  /**
   * Accepts .csr files except this engine's own, whose name begins with certIssuer.
   */
  class CSRFilter
    implements FilenameFilter
  {
    public boolean accept(File dir, String name)
    {
      if (name.endsWith(".csr") && !name.startsWith(certIssuer))
      {
        return true;
      }
      return false;
    }
  }
}
