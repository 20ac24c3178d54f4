package com.novell.install.zenworks;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This class takes a public certificate and enables components
 * to use secure communications (SSL) with the given server.
 */
public class SSLConfigurator
{
    /**
     * Pairs a keystore with its properties.
     */
    protected class KeyStorePropertyPair
    {
        protected KeyStore store;
        protected Properties props;

		protected KeyStorePropertyPair(KeyStore store, Properties props) {
		    this.store = store;
		    this.props = props;
		}
    }

    /**
     * Hashtable to cache KeyStore/Properties pairs by certificate file name.
     */
    protected Hashtable configStore;
    
    /**
     * Generates X.509 certificates.
     */
    protected CertificateFactory certFactory;

    /**
     * The initial size of the hashtable.
     */
    protected final static int INIT_SIZE = 1;

    /**
     * The type (or standard) of the certificate to generate.
     * (Based off the X.509 standard.)
     */
    protected final static String CERT_TYPE = "X.509";

    /**
     * The type (or encoding) of the keystore to store the public certificate
     * in.
     */
    protected final static String KEYSTORE_TYPE = "JKS";
    
    /**
     * The password for the keystore.
     */
    protected final static char[] KEYSTORE_PASS = new String("novell").toCharArray();

    /**
     * Dummy header for the properties file.
     */
    protected final static String PROPS_HEADER = "Created by ZENworks.";
    
    /**
     * The key for the path to the keystore file from the properties file.
     */
    protected final static String TRUSTSTORE_KEY = "ssl.keystore";

    /**
     * The singleton of this class.
     */
	protected static SSLConfigurator config;
	
    
    /**
     * Turns on SSL for the given server.
     * 
     * @param 		serverHost	The fully qualified host name for the
     * 							server to configure. 
     * @param 		certFileName	The file name of the public certificate.
     * @param 		storePath	The absolute path to where to write the
     * 							keystore.
     * @param 		storeFile	The name of the resulting keystore.
     * @param 		propsPath	The absolute path to where to write the
     * 							properties file (for use with the keystore).
     * @return	True, if successful.
     */
    public boolean configSSL(String serverHost, String certFileName,
							 String storePath, String storeFile, String propsPath)
		throws GeneralSecurityException, IOException
    {        
        KeyStorePropertyPair storePair;

        // The cache is keyed by certificate file name only. A later call with the same file but
        // another serverHost reuses the keystore holding the first alias.
        storePair = (KeyStorePropertyPair) configStore.get(certFileName);
        if (storePair == null)
        {
			storePair = createPair(serverHost, certFileName);
			
			configStore.put(certFileName, storePair);
        }
		
		// The keystore and properties files are written on every call, even when the pair came
		// from the cache.
		saveKeyStore(storePair.store, storePath);
		saveProperties(storePair.props, storeFile, propsPath);
                
        // Always true. Any failure is raised as an exception instead.
        return true;
    }


    /**
     * Generates the KeyStore/Properties pair using the given certificate.
     * 
     * @param serverHost	The fully qualified name for the host, used as
     * 						the certificate alias.
     * @param certFileName	The file name of the public certificate to use
     * @return The new pair, never null.
     * 
     * @see #saveKeyStore(KeyStore,String)
     * @see #saveProperties(Properties,String,String)
     * @see #configSSL(String,String,String,String,String)
     */
    protected KeyStorePropertyPair createPair(String serverHost, String certFileName)
    	throws GeneralSecurityException, IOException
    {
        BufferedInputStream fileStream = null;
        KeyStore store;
        Certificate genCert;
        KeyStorePropertyPair retVal;
        Properties props;
        
        // load(null, null) below creates an empty keystore. A KeyStore must be loaded before
        // setCertificateEntry accepts entries.
        store = KeyStore.getInstance(KEYSTORE_TYPE);
        
		// Initialize and set the certificate in the keystore.
		
		store.load(null, null);
				
		try
		{
			fileStream = new BufferedInputStream(new FileInputStream(certFileName));
			
			// Reads one certificate from the file and stores it as a trusted entry with serverHost
			// as the alias, replacing any entry under that alias.
			genCert = certFactory.generateCertificate(fileStream);
			store.setCertificateEntry(serverHost, genCert);
		}
		finally
		{
			// Close errors are ignored so that they cannot replace an exception thrown while
			// parsing.
			if (fileStream != null)
			{
				try
				{
					fileStream.close();
				}
				catch (IOException ioe)
				{}
			}
		}
		
		// The properties start empty. saveProperties adds the keystore key later, and because the
		// pair is cached, the same Properties object is reused.
		props = new Properties();
		
		retVal = new KeyStorePropertyPair(store, props);
        
        return retVal;
    }
    
    
    /**
     * @return The single, shared instance of this class.
     */
	public static SSLConfigurator getInstance()
		throws CertificateException
	{
		// Created on the first call and shared afterwards, so the cache spans all callers.
		if (config == null)
		    config = new SSLConfigurator();
		
		return config;
	}
	
	
    /**
     * This class would ordinarily need to be created only once.
     * 
     * @throws CertificateException		If generating the initial X.509
     * 									certificate factory fails.
     */    
    protected SSLConfigurator()
        throws CertificateException
    {        
        configStore = new Hashtable(INIT_SIZE);
        // Throws CertificateException if no X.509 provider is available, and then no instance is
        // created.
        certFactory = CertificateFactory.getInstance(CERT_TYPE);
    }


    /**
     * Saves the configured keystore to the file system at the given location.
     * 
     * @param	store	The keystore to save as a file.
     * @param	location	The absolute path to where to write the file.
     */
    protected boolean saveKeyStore(KeyStore store, String location)
    	throws GeneralSecurityException, IOException
    {
		FilterOutputStream fileStream = null;
		
		try
		{
			fileStream = new BufferedOutputStream(new FileOutputStream(location));
			// KEYSTORE_PASS protects the integrity of the written file. Anyone reading the file
			// needs the same password to verify it.
			store.store(fileStream, KEYSTORE_PASS);
		}
		finally
		{
			if (fileStream != null)
			{
				try
				{
					fileStream.close();
				}
				catch (IOException ioe)
				{}
			}
		}

		return true;
    }

    /**
     * Saves the given properties to the file system at the given location.
     * 
     * @param	props	The properties to save.
     * @param	keyStoreFile	The file name of the keystore file, to prevent
     * 							the file from having to be hardcoded.
     * @param	location	The absolute path to where to write the file.
     */
    protected boolean saveProperties(Properties props, String keyStoreFile,
									 String location)
    	throws IOException
    {
		FilterOutputStream fileStream = null;
		    	
		// Store the keystore file name under the ssl.keystore key and save it to disk.
		
		props.setProperty(TRUSTSTORE_KEY, keyStoreFile);

		try
		{
			fileStream = new BufferedOutputStream(new FileOutputStream(location));
			// PROPS_HEADER is written as a comment line above the entries.
			props.store(fileStream, PROPS_HEADER);
		}
		finally
		{
			if (fileStream != null)
			{
				try
				{
				    fileStream.close();
				}
				catch (Exception e)
				{}
			}
		}
		
		return true;
    }
}
