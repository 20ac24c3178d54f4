package com.novell.application.zenworks.inventory.services.ndsutils;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.KeyManagementException;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

/**
 * Does Authentication to NDS
 *
 */
public class NDSAuthenticator
{
	/**
	 * Performs NDS authentication
	 *
	 * @param treeName The name of the tree
	 * @param dn The distinguished name of the object. This can
	 * be the Admin DN
	 * @param password The password
	 *
	 * @throws NDSUtilsException In case of errors during authentication
	 */
        public static void Authenticate(String treeName, String dn, 
	                                                String password)
			throws NDSUtilsException
  	{
  	           
		NdsPasswordIdentity identity = null;
		
		try
		{
			identity = new NdsPasswordIdentity(dn, new NdsIdentityScope(treeName));
		} 
		catch(KeyManagementException kme)
		{
			// Only identity creation is wrapped in NDSUtilsException. The password and login calls
			// sit outside the try, so nothing they raise is wrapped.
			throw new NDSUtilsException("Authenticate got : " + kme);
		}

	    	identity.setPassword(new Password(password));	    	       	    
	    	Authenticator.login(identity);	    
  	}
  
	public static Identity[] GetIdentities()
			throws NDSUtilsException
  	{
		return Authenticator.getIdentities();
  	}
}
