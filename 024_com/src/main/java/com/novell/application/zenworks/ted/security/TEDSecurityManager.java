package com.novell.application.zenworks.ted.security;

import com.novell.application.zenworks.ted.TED;

import java.io.File;
import java.io.FileInputStream;
import java.security.CodeSource;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * ZENworks security manager class for TED.
 * Overrides java.lang.SecurityManager.
 */
public class TEDSecurityManager extends SecurityManager
{

	/**
	 * Code source of this class's own protection domain. The constructor throws if it is null, so
	 * it is non-null on any constructed instance.
	 */
	private CodeSource smCodeSrc = null;
	/**
	 * Code source of ZENModuleThread as found on the constructing stack. It stays null if that
	 * class is not on the stack or has no protection domain.
	 */
	private CodeSource zlCodeSrc = null;

   /** 
    * Constructor.
    */
	public TEDSecurityManager()
	{
		ProtectionDomain pd = null;
		// getClassContext returns the classes on the current call stack, innermost first.
		Class[] clsContext = getClassContext();


		// This iteration through the class context is necessary to find the code source
		// of the Secure Loader class, and then compare that to the code source
		// of the classes trying to access the Security Engine.
		for (int i = 0; i < clsContext.length; i++)
		{
			// The loop does not stop at a match, so if the class appears more than once the
			// outermost frame with a protection domain wins.
			if (clsContext[i].getName().equals("com.novell.application.zenworks.loader.ZENModuleThread"))
			{
				pd = clsContext[i].getProtectionDomain();

				if (pd != null)
				{
					// Note that the zlCodeSrc variable is only set for the class
					// where the name of the class matches what is used in the
					// if statement above.
					zlCodeSrc = pd.getCodeSource();
				}
			}
	    }



		// This block gets the code source of the classes in this source file
		pd = this.getClass().getProtectionDomain();
		if (pd != null)
		{
			smCodeSrc = pd.getCodeSource();
		}
		
		
		// The smCodeSrc will be null for TED if TED was not loaded by the Secure Loader.
		// If it is null then we throw an exception
		if (smCodeSrc == null)
		{
			throw new SecurityException("TED security manager not loaded by secure class loader.");
		}


		// Now we need to find out if the code is signed or not
		Certificate[] allCerts = smCodeSrc.getCertificates();

		// A null or empty certificate array means the code source carries no signer.
		if ((allCerts == null) || (allCerts.length == 0))
		{
			// the jar is not signed
			throw new SecurityException("TED security manager not signed.");
		}
		else
		{
			// need to get the cert of the CA and make sure it matches.
			boolean trusted = false;
			X509Certificate[] trustedCerts = getTrustedCerts();
			// One certificate that chains to a trusted CA is enough, so the loop stops at the
			// first success.
			for (int i = 0; i < allCerts.length; i++)
			{
				trusted = isTrusted((X509Certificate)allCerts[i], trustedCerts);
				if (trusted)
				{
					break;
				}
			}

			if(!trusted)
			{
				throw new SecurityException("TED security manager is not signed by a trusted CA");
			}
		}
	}


	/**
	 * Throws a SecurityException unless the callers on the stack are allowed
	 * to access the security engine.
	 */
	public void checkSecurityEngineAccess()
	{
		// Walks the stack from the innermost frame. Frames from this class's code source pass. The
		// first frame from any other code source must equal the loader's code source and pass the
		// certificate check, or access is denied. Frames beyond that one are not examined.
		ProtectionDomain pd = null;
		CodeSource cs = null;

		boolean  loaderTrusted = false;
		boolean  match = false;
		Class[] clsContext = getClassContext();

		for (int i = 0; i < clsContext.length; i++)
		{
			pd = clsContext[i].getProtectionDomain();

			if (pd == null)
			{
				continue;
			}

			cs = pd.getCodeSource();

			// Only debugger classes are skipped when the code source is null. Any other class with
			// a null code source fails the match and is denied below.
			if (cs == null)
			{
                // This allows the debugging tools dialogs to access the
                // security manager.
                if( clsContext[i].getName().startsWith( "symantec.tools.debug" ) )
                {
                  continue;
                }
			}
			
			match = smCodeSrc.equals(cs);
			
			if (!match)
			{
				if (!loaderTrusted)
				{
					// If "match" is not true, it might be the Secure Loader,
					// so check here.
					if (cs != null && cs.equals(zlCodeSrc))
					{
						// In this block we are checking to see that the loader's
						// code source is signed by a trusted CA
						Certificate[] allCerts = cs.getCertificates();
						
						if ((allCerts == null) || (allCerts.length == 0))
						{
							throw new SecurityException("The ZEN loader is not signed.  TED security engine access denied.");
						}
						else
						{
							// Need to get the cert of the CA and make sure it matches.
							X509Certificate[] trustedCerts = getTrustedCerts();
							for (int j = 0; j < allCerts.length; j++)
							{
								loaderTrusted = isTrusted((X509Certificate)allCerts[j], trustedCerts);
								if (loaderTrusted)
								{
									break;
								}
							}
						}
						
					}		
				}

				// The break ends the scan at the first non-matching frame once the loader check
				// has passed.
				if (!loaderTrusted)
				{
					// If both are false, we throw a security exception
					throw new SecurityException("TED security engine access denied.");
				}
				else
				{
					// If loaderTrusted is true then as long as the there aren't
					// more classes on the stack trace, it is ok to return without
					// throwing an exception
					break;
				}
			}
		}

		// If we've gotten here, we've not gotten a security exception, 
		// so it must be ok to access the security engine.
		return;
	}


	/**
	 * Loads the JKS keystore "shipped.str" from TED's secure signature directory and returns a
	 * one-element array holding the "cakey" certificate. If the alias is absent, that element is
	 * null. If any step fails, including the file not being found, the method returns null.
	 */
	private X509Certificate[] getTrustedCerts()
	{
		FileInputStream fis = null;


		try
		{
			File shippedFile = new File(TED.getSecureSigDirectory(), "shipped.str");
			fis = new FileInputStream(shippedFile);
		}
		catch (Exception e)
		{
			System.out.println("Unable to find the Shipped.Str file. Exception - " + e.getMessage());
		}


		X509Certificate[] certs = null;
		try
		{
			KeyStore ks = KeyStore.getInstance("JKS");
			String str = "password";
			char[] password = new char[8];
			str.getChars(0, 8, password, 0);
			
			ks.load(fis, password);
			certs = new X509Certificate[1];
			certs[0] = (X509Certificate) ks.getCertificate("cakey");
			
			fis.close();
		} 
		catch (Exception e) 
		{ 
			certs = null;
		}
		finally
		{
			try { if (fis != null) fis.close(); } catch (Exception e) { }
		}

		
		return certs;
	}



	/**
	 * A certificate counts as trusted when its issuer DN equals a trusted certificate's subject DN
	 * and its signature verifies with that certificate's public key. A failed verify moves on to
	 * the next candidate, and the first success ends the search.
	 */
	private boolean isTrusted(X509Certificate theCert, X509Certificate[] trustedCerts)
	{
		boolean trusted = false;
		
		for (int i = 0; trustedCerts != null && i < trustedCerts.length; i++)
		{
			if(trustedCerts[i] != null && theCert.getIssuerDN().equals(trustedCerts[i].getSubjectDN()))
			{
				try
				{
					theCert.verify(trustedCerts[i].getPublicKey());
					trusted = true;
				}
				catch(Exception e)
				{
					continue;
				}
				break;
			}
		}
		
		return trusted;
	}

}
