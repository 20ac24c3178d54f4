/*
 * Fetches a CA certificate from an eDirectory server over LDAP and saves it as a certificate entry
 * in a key store file. importCertificate gets the file from getKeyStore, then loads it or starts
 * an empty store with the given password. It removes any entry named by the IP address, then calls
 * getCertificateFromServer and generateCertificate and writes the whole store back.
 * getCertificateFromServer finds an object carrying ndspkitreecadn, takes the CA DN from it, then
 * reads that object's ndsCrossCertificatePair as bytes. The key store file and password are
 * static, so every caller shares them.
 */
package com.novell.application.zenworks.services.ndsutils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * A class for handling certificates.
 */
public class CertificateUtil {

  /**
   * Shared key store file, set by setKeyStore or filled lazily by getKeyStore; importCertificate
   * reads it through getKeyStore into a local of the same name.
   */
  private static File keyStore;
  /**
   * Held only by the setter and getter; importCertificate takes its password as an argument
   * instead.
   */
  private static String password;

  /**
   * Downloads a certificate from a eDirectory server with the given IP Address.
   */
  private static byte[] getCertificateFromServer(String ipAddress) 
            throws NamingException, NDSUtilsException {

    byte[] rootCertArray = null;
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, 
              "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, new StringBuffer()
              .append("ldap://")
              .append(ipAddress)
              .toString());
    // Makes the JNDI LDAP provider return ndsCrossCertificatePair values as byte[] rather than
    // String, which the cast when reading the certificate depends on.
    env.put("java.naming.ldap.attributes.binary", 
              "ndsCrossCertificatePair");
    // No principal or credentials are put in env, so the bind carries no identity.
    DirContext ctx = new InitialDirContext(env);
    try {

    SearchControls sControl = new SearchControls();
    // With the empty base name, only the immediate children of the server's root context are
    // searched.
    sControl.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    sControl.setReturningAttributes(new String[]{"ndspkitreecadn"});
    NamingEnumeration results = ctx.search("",
              "(ndspkitreecadn=*)",
              sControl);

    // No match means no Security container, so this fails before any attribute is read.
    if ((results == null) || (!results.hasMore())) {
      throw new NDSUtilsException("Error getting the eDirectory certificate: "
                +"could not find the Security CA container");
    }

    if ((results != null) && (results.hasMore())) {
      // Only the first search result is used; any further matches are ignored.
      SearchResult sr = (SearchResult)results.next();
      String dn = sr.getName();
      Attributes attrs = sr.getAttributes();
      Attribute attr = null;
      Object caDn = null;
      if (attrs != null) {
        attr = attrs.get("ndspkitreecadn");
        if (attr != null) {
          Enumeration vals = attr.getAll();
          // For a multi-valued attribute the loop keeps only the last value.
          while (vals.hasMoreElements()) {
            caDn = vals.nextElement();
          }
        }
      }
      if (caDn == null) {
        throw new NDSUtilsException(new StringBuffer()
                    .append("Error getting the eDirectory certificate: ")
                    .append("could not determine the CA object from the")
                    .append(" Security container: ")
                    .append(dn)
                    .toString());
      }

      Object rootCert = null;
      attrs = null;
      attr = null;
      String[] attrIDs = {"ndsCrossCertificatePair"};
      // The CA DN from the search is read as a name relative to the same context.
      attrs = ctx.getAttributes((String)caDn, attrIDs);
      if (attrs != null) {
        attr = attrs.get("ndsCrossCertificatePair");
        if (attr != null) {
          rootCert = null;
          Enumeration vals = attr.getAll();
          while (vals.hasMoreElements()) {
            // As above, only the last certificate pair value survives.
            rootCert = vals.nextElement();
          }
          if (rootCert != null) {
            rootCertArray = (byte[])rootCert;
          }
          // Returns null when the attribute exists but holds no values; importCertificate rejects
          // that.
          return rootCertArray; 
        }
        else {
          throw new NDSUtilsException(new StringBuffer()
                    .append("Error getting the eDirectory certificate: ")
                    .append("could not find the 'ndsCrossCertificatePair' ")
                    .append("attribute on the object: ")
                    .append(caDn)
                    .toString());

        }
      }
      else {
        throw new NDSUtilsException(new StringBuffer()
                  .append("Error getting the eDirectory certificate: ")
                  .append("could not find the object: ")
                  .append(caDn)
                  .toString());
      }
    }
    return rootCertArray;
    } finally {
      // Closing in finally releases the connection on every exit path; a failure to close is
      // ignored so it does not replace the result or exception.
      try {
        ctx.close();
      } catch (NamingException e) {
      }
    }
  }

  /**
   * Returns a java.security.Certificate based on the passed in byte array.
   */
  private static Certificate generateCertificate(byte[] certBytes) 
            throws CertificateException {

    // Throws CertificateException when the bytes do not parse as an X.509 certificate.
    CertificateFactory fact = CertificateFactory.getInstance("X.509");
    ByteArrayInputStream inBuf = new ByteArrayInputStream(certBytes);
    return fact.generateCertificate(inBuf);
  }

  /**
   * Imports a certificate found on the eDirectory server
   * into Zenworks' KeyStore file.
   */
  public static void importCertificate (String ipAddress, String storePassword) 
                throws NDSUtilsException {

    // Open or create the keyStore file.
    File keyStore = getKeyStore();
    // Null only when no file was set and the default directory does not exist.
    if (keyStore == null) {
      throw new NDSUtilsException("No key store file is available");
    }

    KeyStore store = null;
    try {

      store = KeyStore.getInstance(KeyStore.getDefaultType());

      // Stays null when storePassword is null; KeyStore.load then skips its integrity check.
      char[] trustPass = null;
      if (storePassword != null) {
        trustPass = new char[storePassword.length()];
        storePassword.getChars(0, storePassword.length(), trustPass, 0);
      }

      // Loading an existing file keeps its other entries when the store is rewritten.
      if (keyStore.exists()) {
        InputStream inTargetStore = null;
        try {
          inTargetStore = new FileInputStream(keyStore);
          try {
            store.load(inTargetStore, trustPass);
          } finally {
            try {
              inTargetStore.close();
            } catch (IOException e) {
            }
          }
        } catch (Exception e) {
          throw new NDSUtilsException(
              "Unable to load the key store: " + keyStore.getAbsolutePath());
        }

        // If there is an old certificate, delete it.
        if (store.isCertificateEntry(ipAddress)) {
          // The alias is the IP address string, so each server address keeps one entry.
          try {
            store.deleteEntry(ipAddress);
          } catch (KeyStoreException e) {
            throw new NDSUtilsException(
                "Unable to remove the old certificate ("
                + ipAddress
                + ") from the key store: "
                + keyStore.getAbsolutePath());
          }
        }
      } else {
        try {
          // Loading from a null stream creates an empty store that the later store call writes as
          // a new file.
          store.load(null, trustPass);
        } catch (Exception e) {
          throw new NDSUtilsException(
              "Unable to initialize the key store: "
              + keyStore.getAbsolutePath());
        }
      }

      // Download and add the certificate.
      try {
        // The server is contacted only after the store is ready, so a bad store file fails first.
        byte[] certBytes = getCertificateFromServer(ipAddress);
        if (certBytes == null) {
          throw new NDSUtilsException("Coding error: certBytes is null");
        }
        
        try {
          Certificate cert = generateCertificate(certBytes);

          // This changes only the in-memory store; the file is untouched until it is written
          // below.
          store.setCertificateEntry(ipAddress, cert);

          // Opening the stream truncates the file, so the full store is rewritten.
          OutputStream out = new FileOutputStream(keyStore);
  				try {
  	      	store.store(out, trustPass);
  				} finally {
  					try {
  						out.close();
  					} catch (IOException e) {
  					}
  				}

        }
        catch (Exception e) {
          throw new NDSUtilsException(
                  "An error occurred while trying to import the certificate.");
        }
      } catch (NamingException e) {
        // Only NamingException is wrapped here; NDSUtilsException from getCertificateFromServer
        // passes through unchanged.
        throw new NDSUtilsException(
                "An error occurred getting the certificate from the server: "
                + ipAddress);
      }
    }
    catch (KeyStoreException e) {
      // Raised by KeyStore.getInstance or by the alias lookup.
      throw new NDSUtilsException("importCertificate - KeyStoreException");
    }
  }

  public static void setKeyStore(File file) {
    keyStore = file;
  }

  public static File getKeyStore() {
    // The default applies only when no file has been set; the directory must exist, but the file
    // need not.
    if ((keyStore == null) && ((keyStore == null) || !keyStore.isFile())) {
      File shareDir = new File("/opt/novell/zenworks/zdm");
      if (shareDir.isDirectory()) {
        keyStore = new File(shareDir, "ldap-certs");
      }
    }
    // May return null; callers must check.
    return keyStore;
  }

  public static void setKeyStorePassword(String password) {
    CertificateUtil.password = password;
  }

  public static String getKeyStorePassword() {
    return password;
  }
}
