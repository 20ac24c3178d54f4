/*
 * Registers a JCA provider named "ZFS" that maps TED3_ and NULL algorithm names to implementation
 * classes. Its static block loads the native NICI libraries once per class load, and on Windows
 * loads CCSW32 first. Any load failure is printed and swallowed, so the provider can still be
 * constructed. finalize and NICIShutdown both call NativeNICI.CCSShutdown.
 */
package com.novell.application.zenworks.security;

import java.security.Provider;

public class ZFSSecurityProvider extends Provider
{
	static
	{
        try {

		   // A failure loading CCSW32 jumps to the catch, so JNINICI is then not loaded either.
		   if ( System.getProperty("os.name").startsWith("Windows") )
		      System.loadLibrary("CCSW32");
		   System.loadLibrary("JNINICI");

        } catch ( Throwable t ) {
           System.out.println("JNINICI Library not found.");
        }
	}

  public ZFSSecurityProvider()
  {
	super("ZFS", 1.0, "ZENworks for Servers provider v1.0");

        System.out.println("NICI Library: "+System.mapLibraryName("JNINICI"));

        // Each entry maps "Type.Algorithm" to a class name that JCA instantiates by reflection
        // when getInstance asks for that type and name.
        put("CertificateFactory.TED3", "com.novell.application.zenworks.security.cert.IPCertificateFactorySpi");

        put("Signature.NULL", "com.novell.application.zenworks.security.NullSign");

	    put("KeyPairGenerator.TED3_RSA", "com.novell.application.zenworks.security.RSANICIKeyPairGenerator");
		put("KeyFactory.TED3_RSA", "com.novell.application.zenworks.security.RSANICIKeyFactory");

	    put("KeyGenerator.TED3_RC2", "com.novell.application.zenworks.security.RC2NICIKeyGenerator");
		put("SecretKeyFactory.TED3_RC2", "com.novell.application.zenworks.security.RC2NICIKeyFactory");
		// The single NICICipher class backs both TED3_RC2 and TED3_RSA.
		put("Cipher.TED3_RC2", "com.novell.application.zenworks.security.NICICipher");

		put("Cipher.TED3_RSA", "com.novell.application.zenworks.security.NICICipher");

		put("Signature.TED3_SHA-1/RSA", "com.novell.application.zenworks.security.RSANICISignature");

  }

  protected void finalize()
  {
     NativeNICI.CCSShutdown();
  }

  public void NICIShutdown()
  {
     NativeNICI.CCSShutdown();
  }


}
