/*
 * Builds a JKS trust store holding one X.509 certificate read from a file, then writes that store
 * and a properties file that records the trust store directory. getInstance hands out one lazily
 * created SSLConfigurator. configSSL caches the store and properties per authority path in
 * configStore. It builds a missing pair through createPair and then writes both files through
 * saveKeyStore and saveProperties.
 */
package com.novell.install.zenworks;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Hashtable;
import java.util.Properties;

public class SSLConfigurator {
  /**
   * Initial capacity of configStore; the Hashtable grows as more authority paths are added.
   */
  protected final static int INIT_SIZE = 1;
  protected final static String CERT_TYPE = "X.509";
  protected final static String KEYSTORE_TYPE = "JKS";
  /**
   * Password handed to KeyStore.store when saveKeyStore writes the trust store file.
   */
  protected final static char[] KEYSTORE_PASS = new String("changeme").toCharArray();
  protected final static String PROPS_HEADER = "Created by ZENworks.";

  protected final static String TRUSTSTORE_KEY = "ssl.keystore";

  /**
   * Created on the first getInstance call and reused afterwards.
   */
  protected static SSLConfigurator config;

  protected CertificateFactory certFactory;

  /**
   * Maps authority path to its KeyStorePropertyPair. The key is the path alone, so a later call
   * with the same path but another authorityName reuses the first certificate and alias.
   */
  protected Hashtable configStore = new Hashtable(INIT_SIZE);

  public static SSLConfigurator getInstance() throws CertificateException {
    if (config == null) config = new SSLConfigurator();

    return config;
  }

  /**
   * Always returns true; any read or write failure leaves as an exception instead.
   */
  public boolean configSSL(String authorityName, String authorityPath, String trustStorePath, String trustStoreDir, String serverPropsPath) throws GeneralSecurityException, IOException {
    KeyStorePropertyPair pair = (KeyStorePropertyPair)configStore.get(authorityPath);

    if (pair == null) {
      pair = createPair(authorityName, authorityPath);
      configStore.put(authorityPath, pair);
    }

    // Both files are rewritten on every call, even when the pair came from the cache.
    saveKeyStore(pair.store, trustStorePath);
    saveProperties(pair.props, trustStoreDir, serverPropsPath);

    return true;
  }

  protected SSLConfigurator() throws CertificateException {
    certFactory = CertificateFactory.getInstance(CERT_TYPE);
  }

  protected KeyStorePropertyPair createPair(String authorityName, String authorityPath) throws GeneralSecurityException, IOException {
    KeyStore store = KeyStore.getInstance(KEYSTORE_TYPE);
    // Loading from a null stream starts an empty keystore; without this, setCertificateEntry
    // throws because the store is uninitialized.
    store.load(null, null);

    BufferedInputStream inStream = null;
    try {
      inStream = new BufferedInputStream(new FileInputStream(authorityPath));
      // The certificate is stored as a trusted entry under the alias authorityName.
      store.setCertificateEntry(authorityName, certFactory.generateCertificate(inStream));
    }
    finally { if (inStream != null) try { inStream.close(); } catch (IOException e) {} }

    // Starts empty; saveProperties adds its only key.
    Properties props = new Properties();

    return new KeyStorePropertyPair(store, props);
  }

  protected boolean saveKeyStore(KeyStore store, String trustStorePath) throws GeneralSecurityException, IOException {
    FilterOutputStream outStream = null;
    try {
      outStream = new BufferedOutputStream(new FileOutputStream(trustStorePath));
      store.store(outStream, KEYSTORE_PASS);
    }
    finally {
      if (outStream != null) try { outStream.close(); } catch (IOException e) {}
    }

    return true;
  }

  protected boolean saveProperties(Properties props, String trustStoreDir, String propsPath) throws IOException {
    // This changes the cached Properties, so each call replaces the directory stored by the
    // previous one.
    props.setProperty(TRUSTSTORE_KEY, trustStoreDir);

    FilterOutputStream outStream = null;
    try {
      outStream = new BufferedOutputStream(new FileOutputStream(propsPath));
      props.store(outStream, PROPS_HEADER);
    }
    finally { if (outStream != null) try { outStream.close(); } catch (Exception e) {} }

    return true;
  }

  protected class KeyStorePropertyPair {
    protected KeyStore store;
    protected Properties props;

    protected KeyStorePropertyPair(KeyStore store, Properties props) {
      this.store = store;
      this.props = props;
    }
  }
}
