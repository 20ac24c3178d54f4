/*
 * Keeps one process-wide DSA key pair and a JKS keystore under a security directory, and hands out
 * Signature objects for signing outgoing data and verifying incoming data. getInstance builds the
 * single instance. Its constructor registers XMLSecurityProvider ahead of other providers and runs
 * init. init loads or creates the keystore, loads or generates the key pair file, and, when no
 * request entry is held, builds a self-signed certificate request for the local host name and
 * writes the keystore back. Later calls store the CA, host and other certificates under fixed
 * aliases, each saving the whole keystore, and validateCert checks certificates against the stored
 * CA entry.
 */
package daldetec.xmlrpc.security;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.GregorianCalendar;

public class SecurityEngine 
{
    /**
     * The key pair file holds two ints, the public and then the private encoded length, followed
     * by the public bytes and then the private bytes; loadKeyPair and saveKeyPair must agree on
     * this order.
     */
    public static final String KEY_PAIR_FILE = "keypair.dat";
    public static final String KEY_STORE_FILE = ".keystore";
    public static final String KEY_STORE_PASSWORD = "XMLRPC321";
    
    /**
     * Keystore aliases for the self-signed request made at init, the host certificate accepted by
     * storeCert, and the CA certificate that validateCert and signCSR depend on.
     */
    public static final String CSR_CERT = "xmlrpc.csr";
    public static final String XMLRPC_CERT = "xmlrpc.cer";
    public static final String CA_CERT = "ca.cer";
    
    /**
     * Set once by getInstance; after that, the directory passed to later calls is ignored.
     */
    private static SecurityEngine singleton = null;
    
    private File securityDir = null;
    private KeyPair keyPair = null;
    private KeyStore keyStore = null;
    
    private static final String SIG_ALGORITHM = "SHA1withDSA";
    private static final String KEY_ALGORITHM = "DSA";
    private static final int KEY_SIZE = 1024;
    /**
     * When true, both signature getters return a NULLXML Signature initialized with a null key
     * instead of a DSA one.
     */
    private static boolean noSecurity = false;

    private SecurityEngine(File securityDir) throws GeneralSecurityException
    {
        this.securityDir = securityDir;
        // Position 1 puts this provider ahead of those already installed for every later
        // getInstance lookup by algorithm name.
        Security.insertProviderAt(new XMLSecurityProvider(),1);
        // A failed init means getInstance stores nothing, so the next getInstance call tries again
        // from scratch.
        if(!init())
            throw new GeneralSecurityException("Unable to initalize security");
    }
   
    /**
     * Builds a certificate whose subject and issuer are both the local host name, signs it with
     * this host's own private key and puts it in the in-memory keystore only; init saves the
     * keystore afterward. If the host name cannot be found, nothing is stored, so a later init
     * tries again.
     */
    private void createCSR() throws SignatureException, NoSuchAlgorithmException, InvalidKeyException, KeyStoreException
    {
        String host = getDNSName();
        if(host != null)
        {
            String alg = keyPair.getPrivate().getAlgorithm();
            GregorianCalendar cal = new GregorianCalendar();
            // Expiry is ten years from now, keeping the same day and time, e.g. a request made in
            // year N expires in year N+10.
            cal.add(GregorianCalendar.YEAR, 10);
            
            XMLCertificate cert = new XMLCertificate(host,
                host, keyPair.getPublic(), cal.getTime(), alg);
            
            // Signed with the same pair whose public key the certificate carries, so it is
            // self-signed until a CA re-signs it in signCSR.
            cert.sign(alg,keyPair.getPrivate());
            storeCSR(cert);
        }
    }
    
    private void createKeyPair() throws NoSuchAlgorithmException
    {
		// A 1024-bit DSA pair replaces keyPair in memory only; saveKeyPair is what writes it to
		// disk.
		KeyPairGenerator gen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        gen.initialize(KEY_SIZE);
        keyPair = gen.genKeyPair();
    }
    
    public Certificate getCACert() throws KeyStoreException, GeneralSecurityException
    {
        return(getCER(CA_CERT));
    }
    
    public XMLCertificate getCER() throws KeyStoreException, GeneralSecurityException
    {
        return((XMLCertificate)getCER(XMLRPC_CERT));
    }

    /**
     * The certificate of the certificate server (the CA that signs this host's certificate).
     */
    public XMLCertificate getCSCert() throws KeyStoreException, GeneralSecurityException
    {
        return((XMLCertificate)getCACert());
    }

    /**
     * Any alias is cast to XMLCertificate, and a missing alias becomes a GeneralSecurityException
     * rather than a null return.
     */
    public Certificate getCER(String name) throws KeyStoreException, GeneralSecurityException
    {
        XMLCertificate cert = (XMLCertificate)keyStore.getCertificate(name);
        if(cert != null)
        {
            return(cert);   
        }
        else
        {
            throw(new GeneralSecurityException(name + " certificate not found in keystore"));
        }
    }
    
    public Certificate getCSR() throws KeyStoreException, GeneralSecurityException
    {
        return(getCER(CSR_CERT));
    }
    
    /**
     * Resolves the local host's address, then every address for it, and keeps the host name of the
     * last one; any failure prints the trace and yields null.
     */
    private String getDNSName()
    {
        String name = new String();
        
        try
        {
            String ipaddr = java.net.InetAddress.getLocalHost().getHostAddress();
            InetAddress addr[] = java.net.InetAddress.getAllByName(ipaddr);
            
            for(int i = 0; i < addr.length; i++)
            {
                name = addr[i].getHostName();
            }
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            name = null;
        }
        
        return name; 
    }
    
    /**
     * The directory only matters on the first successful call; afterwards the existing instance is
     * returned unchanged.
     */
    public static SecurityEngine getInstance(File securityDir) throws IOException, GeneralSecurityException
    {
        if(singleton == null)
        {
            singleton = new SecurityEngine(securityDir);
        }
        
        return(singleton);    
    }
    
    /**
     * Returns a new Signature already primed with the private key; callers feed data with update
     * and call sign once per message.
     */
    public Signature getSigningSignature() throws GeneralSecurityException
    {
        Signature sig = null;
        
        if (noSecurity)
        {
            sig = Signature.getInstance("NULLXML");
            sig.initSign(null);
        }
        else
        {
            // SHA1withDSA matches the DSA key pair, and getVerifyingSignature uses the same
            // algorithm so the two sides agree.
            sig = Signature.getInstance(SIG_ALGORITHM);
            sig.initSign(keyPair.getPrivate());
        }
        
        return(sig);
    }
    
    /**
     * Returns null when cert fails validateCert, for example when it has expired, no CA entry is
     * stored, or its issuer differs from the CA's, so callers must check for null.
     */
    public Signature getVerifyingSignature(Certificate cert) throws GeneralSecurityException, IOException
    {
        Signature sig = null;
        
        if (noSecurity)
        {
            sig = Signature.getInstance("NULLXML");
            sig.initVerify((PublicKey)null);
        }
        else if(validateCert(cert))
        {
            sig = Signature.getInstance(SIG_ALGORITHM);
            sig.initVerify(cert.getPublicKey());
        }
        
        return(sig);
    }
    
    /**
     * Returns true only when every step succeeds; each caught failure is printed and becomes
     * false. Order matters: the keystore must be loaded before the request lookup, and the key
     * pair must exist before createCSR signs with it.
     */
    private boolean init()
    {
        File ksFile = new File(securityDir, KEY_STORE_FILE);
        File keyPairFile = new File(securityDir, KEY_PAIR_FILE);
        
        try
        {
            keyStore = KeyStore.getInstance("JKS");
            char[] pw = KEY_STORE_PASSWORD.toCharArray();
            
            // A missing or empty file gets a fresh empty keystore, since load with a null stream
            // initializes one instead of reading.
            if(ksFile.exists() && (ksFile.length() > 0))
            {
                FileInputStream in = new FileInputStream(ksFile);
                try
                {
                    keyStore.load(in, pw);
                }
                finally
                {
                    in.close();
                }
            }
            else
                keyStore.load(null,null);
        
            // The pair is regenerated only when its file is absent; a present but unreadable file
            // makes init fail instead.
            if(!keyPairFile.exists())
            {
                createKeyPair();
                saveKeyPair();
            }
            else
            {
                loadKeyPair();
            }
            
            // Only a missing request entry triggers a new request and a keystore write; otherwise
            // the keystore file is not rewritten.
            if(keyStore.getCertificate(CSR_CERT) == null)
            {
                createCSR();
                saveKeyStore();
            }
            
            return(true);
        }
        catch (CertificateException ce)
        {
            System.out.println(ce.getMessage());
        }
        catch(FileNotFoundException fnfe)
        {
            System.out.println(fnfe.getMessage());
        }
        catch(NoSuchAlgorithmException nsae)
        {
            System.out.println(nsae.getMessage());
        }
        catch (InvalidKeyException ike)
        {
            System.out.println(ike.getMessage());
        }
        catch (SignatureException se)
        {
            System.out.println(se.getMessage());
        }
        catch(KeyStoreException kse)
        {
            System.out.println(kse.getMessage());
        }
        catch(IOException ioe)
        {
            System.out.println(ioe.getMessage());
        }
        catch (InvalidKeySpecException ikse)
        {
            System.out.println(ikse.getMessage());
        }
        
        return(false);
    }
    
    /**
     * Reads the keystore file again, so certificates another process stored are seen.
     */
    public void loadKeyStore()
    {
        // Loads into a separate KeyStore and swaps it in only after a full load, so a failed read
        // keeps the current in-memory entries; a missing or empty file also leaves them as they
        // are.
        File ksFile = new File(securityDir, KEY_STORE_FILE);

        try
        {
            KeyStore ks = KeyStore.getInstance("JKS");

            if(ksFile.exists() && (ksFile.length() > 0))
            {
                FileInputStream in = new FileInputStream(ksFile);
                try
                {
                    ks.load(in, KEY_STORE_PASSWORD.toCharArray());
                }
                finally
                {
                    in.close();
                }
                keyStore = ks;
            }
        }
        catch(GeneralSecurityException gse)
        {
            System.out.println(gse.getMessage());
        }
        catch(IOException ioe)
        {
            System.out.println(ioe.getMessage());
        }
    }

    /**
     * Starts over from the files: the keystore, the key pair and, where none is kept, a new
     * certificate signing request.
     */
    public void reinit()
    {
        // Failures are only printed, and the instance keeps whatever fields init had already set
        // before the failing step.
        if(!init())
            System.out.println("Unable to initalize security");
    }

    private void loadKeyPair() throws InvalidKeySpecException, FileNotFoundException, 
        IOException, NoSuchAlgorithmException
    {
        File keyPairFile = new File(securityDir, KEY_PAIR_FILE);
        
        if(keyPairFile.exists())
        {
            DataInputStream in = null;
            
            try
            {
                PublicKey pub = null;
                PrivateKey priv = null;
		        in = new DataInputStream(new FileInputStream(keyPairFile));
                
                // Lengths come first, as saveKeyPair writes them; a file shorter than the stated
                // lengths makes readFully throw EOFException.
                int publen = in.readInt();
                int privlen = in.readInt();
                
                byte[] pubbuf = new byte[publen];
                byte[] privbuf = new byte[privlen];
                
                in.readFully(pubbuf);
                in.readFully(privbuf);
                
                X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(pubbuf);
                PKCS8EncodedKeySpec privKeySpec = new PKCS8EncodedKeySpec(privbuf);
                
                KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
                pub = keyFactory.generatePublic(pubKeySpec);
                priv = keyFactory.generatePrivate(privKeySpec);
               
                keyPair = new KeyPair(pub,priv);
            }
            finally
            {
                try
                {
                    // The close error is swallowed so that it cannot hide an exception thrown
                    // while reading or decoding.
                    in.close();
                }
                catch (Exception e) { }
            }
        }   
    }
    
    private void saveKeyPair() throws IOException
    {
        // For standard DSA keys these are the PKCS#8 and X.509 encodings that loadKeyPair decodes
        // with the matching key specs.
        byte[] privBytes = keyPair.getPrivate().getEncoded();
        byte[] pubBytes = keyPair.getPublic().getEncoded();
        File keyPairFile = new File(securityDir, KEY_PAIR_FILE);
        
        DataOutputStream out = null;
        
        // Creating the directory here lets a first run start with no security directory; init's
        // later saveKeyStore writes into the same directory.
        if(!keyPairFile.getParentFile().exists())
        {
            keyPairFile.getParentFile().mkdirs();   
        }
        
        try
        {
            out = new DataOutputStream(new FileOutputStream(keyPairFile));
            
            out.writeInt(pubBytes.length);
            out.writeInt(privBytes.length);
            out.write(pubBytes);
            out.write(privBytes);
        }
        finally
        {
            try
            {
                if(out != null)
                    out.close();
            }
            catch(IOException ioe) { }
        }
    }

    /**
     * Rewrites the whole keystore file from the in-memory entries, so anything another process
     * stored since the last load is overwritten.
     */
    private void saveKeyStore() throws CertificateException, KeyStoreException,
        IOException, NoSuchAlgorithmException
    {
        File ksFile = new File(securityDir, KEY_STORE_FILE);
        FileOutputStream fout = new FileOutputStream(ksFile);
        try
        {
            keyStore.store(fout,KEY_STORE_PASSWORD.toCharArray());
            fout.flush();
        }
        finally
        {
            fout.close();
        }
    }
    
    /**
     * Acts as the CA side: only a self-signed, unexpired request is accepted, and it is re-signed
     * in place with this engine's private key under the stored CA certificate's issuer name. The
     * same object is returned. Requests that are not self-signed or that have expired give null.
     */
    public Certificate signCSR(Certificate csr) throws KeyStoreException, InvalidKeyException,
		SignatureException, NoSuchAlgorithmException, GeneralSecurityException
    {
		XMLCertificate xciss,xcsub = (XMLCertificate)csr;

		if(!xcsub.isSelfSigned() || xcsub.isExpired()) {
			return(null);
		}

		PrivateKey privKey = keyPair.getPrivate();
		xciss = (XMLCertificate)getCACert();

		if(xciss != null) {
			xcsub.sign(privKey.getAlgorithm(), xciss.getIssuer(), privKey);
		} else {
			return(null);
		}

		return(xcsub);
    }
    
    /**
     * The CA entry is write-once: a second call throws even for the same certificate. An unexpired
     * certificate is stored and the keystore saved at once, and expired ones are refused.
     */
    public void storeCACert(Certificate cert) throws KeyStoreException, InvalidKeyException, 
		SignatureException, NoSuchAlgorithmException, IOException, CertificateException 
    {
		XMLCertificate ks = (XMLCertificate)keyStore.getCertificate(CA_CERT);

		if(ks != null) {
			throw(new CertificateException("CA certificate already exists in keystore"));
		}

		XMLCertificate xcsub = (XMLCertificate)cert;

		if(!xcsub.isExpired()) {
			keyStore.setCertificateEntry(CA_CERT,xcsub);
			saveKeyStore();
		} else {
			throw(new CertificateException("Certificate dates are not valid"));
		}
    }

    /**
     * Stores the certificate server's certificate as the CA certificate of the keystore.
     */
    public void storeCSCert(XMLCertificate cert) throws KeyStoreException, InvalidKeyException,
		SignatureException, NoSuchAlgorithmException, IOException, CertificateException
    {
		storeCACert(cert);
    }

    private void storeCSR(Certificate cert) throws KeyStoreException 
    {
		// Changes only the in-memory keystore; init saves it after createCSR.
		keyStore.setCertificateEntry(CSR_CERT,cert);
    }

    /**
     * Stores the host certificate only once. With a CA entry present, the certificate must pass
     * validateCert; without one, it is accepted only if it is not self-signed. Expired
     * certificates are refused in every case.
     */
    public void storeCert(Certificate cert) throws KeyStoreException, 
		InvalidKeyException, SignatureException, 
		NoSuchAlgorithmException, IOException, CertificateException
    {
		XMLCertificate ks = (XMLCertificate)keyStore.getCertificate(XMLRPC_CERT);

		if(ks != null) {
			throw(new CertificateException("XMLRPC certificate already exists in keystore"));
		}

		XMLCertificate xcsub = (XMLCertificate)cert;

		if(!xcsub.isExpired()) {
			ks = (XMLCertificate)keyStore.getCertificate(CA_CERT);

			if(ks != null) {
				if(validateCert(xcsub)) {
					keyStore.setCertificateEntry(XMLRPC_CERT,xcsub);
					saveKeyStore();
				} else {
					throw(new CertificateException("Certificate is not signed correctly"));
				}
			} else if(!xcsub.isSelfSigned()) {
				keyStore.setCertificateEntry(XMLRPC_CERT,xcsub);
				saveKeyStore();
			} else {
				throw(new CertificateException("Certificate is not signed correctly"));
			}
		} else {
			throw(new CertificateException("Certificate is not signed correctly"));
		}
    }

    /**
     * The two reserved aliases go through their own checks first, and each of them throws if its
     * entry already exists.
     */
    public void storeCert(Certificate cert, String alias) throws KeyStoreException, 
		InvalidKeyException, SignatureException, 
		NoSuchAlgorithmException, IOException, CertificateException
    {
		if(alias.compareTo(XMLRPC_CERT) == 0) {
			storeCert(cert);
		}

		if(alias.compareTo(CA_CERT) == 0) {
			storeCACert(cert);
		}

		XMLCertificate xcsub = (XMLCertificate)cert;

		// An unexpired certificate reaching this point is stored under the given alias and the
		// whole keystore is saved.
		if(!xcsub.isExpired()) {
			keyStore.setCertificateEntry(alias,xcsub);
			saveKeyStore();
		} else {
			throw(new CertificateException("Certificate dates are not valid"));
		}
    }
    
    /**
     * True only when a CA entry exists, the certificate has not expired, its issuer name equals
     * the CA's issuer name, and verify with the CA's public key completes. The listed checked
     * exceptions are printed and give false instead of propagating.
     */
    public boolean validateCert(Certificate cert) 
    {
		try
		{
			XMLCertificate xcsub = (XMLCertificate)cert;
			XMLCertificate xciss = (XMLCertificate)keyStore.getCertificate(CA_CERT);

			if(xcsub.isExpired())
			{
				return(false);    
			}
			else
			{
				// Without a CA certificate in the keystore nothing can be validated
				if(xciss != null)
					{
					// Compares against the CA's issuer, not its subject; signCSR writes exactly
					// this issuer name into the certificates it signs, so those certificates match
					// here.
					if(xcsub.getIssuer().compareTo(xciss.getIssuer()) == 0) {
						xcsub.verify(xciss.getPublicKey());
					} else {
						return(false);
					}

					return(true);
	     		}
			}
		}
		catch (KeyStoreException kse)
		{
			System.out.println(kse.getMessage());
		}
		catch(InvalidKeyException ike)
		{
			System.out.println(ike.getMessage());
		}
		catch(SignatureException se)
		{
			System.out.println(se.getMessage());
		}
		catch(NoSuchAlgorithmException nsae)
		{
			System.out.println(nsae.getMessage());
		}
    
		return(false);
    }
}
