/*
 * Logs the process in to NDS as the identity built from the DN and tree, but only when running on
 * NetWare; otherwise it returns true without a login, and any exception yields false.
 */
package com.novell.application.zenworks.ted;

import com.novell.java.security.Authenticator;
import com.novell.service.security.NdsServiceIdentity;

class TEDAuthenticator
{
  static public boolean Authenticate(String tree, String dn)
  {
    try
    {
      String os = System.getProperty("os.name");
      if (os.startsWith("NetWare"))
      {
        // The identity name is the DN, a dot, then the tree; a null dn becomes the text "null".
        NdsServiceIdentity id = NdsServiceIdentity.parse(String.valueOf(dn) + "." + tree);
        
        System.out.println("Authenticating to NDS...");
        Authenticator.login(id);
        System.out.println("Successfully Authenticated to NDS!");
      }
      return true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }

}
