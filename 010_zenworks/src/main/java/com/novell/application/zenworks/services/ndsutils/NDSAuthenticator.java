/*
 * Logs an NDS object into a tree by password and lists the identities held. Authenticate builds a
 * password identity scoped to the tree name, then sets the password and passes it to
 * Authenticator.login. GetIdentities returns what Authenticator.getIdentities gives.
 */
package com.novell.application.zenworks.services.ndsutils;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.KeyManagementException;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

public class NDSAuthenticator
{
        public static void Authenticate(String treeName, String objName,
                String password) throws NDSUtilsException
        {
                NdsPasswordIdentity ndsId = null;
                try
                {
                        ndsId = new NdsPasswordIdentity(objName, 
						new NdsIdentityScope(treeName));
                }
                catch (KeyManagementException kme)
                {
                        // Identity construction failures are wrapped, keeping only the exception's
                        // text.
                        throw new NDSUtilsException(
				"Authenticate got : " + kme);
                }
                // The password is attached after the identity exists and before login uses it.
                ndsId.setPassword(new Password(password));
                Authenticator.login(ndsId);
        }

        public static Identity[] GetIdentities()
                throws NDSUtilsException
        {
                Identity idents[] = Authenticator.getIdentities();
                return idents;
        }
}
