package com.novell.application.zenworks.services.authenticator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * This class uses the JNDI toolkit to authenticate.
 */
final public class JNDIAuthenticator extends Authenticator {

   private final static String PROVIDER ="com.novell.admin.ns.nds.jndi.NDSNamespaceImpl";

   /** Error codes used when the namespace implementation cannot be created. */
   private final static int BAD_NS1 = 1;
   private final static int BAD_NS2 = 2;

   /**
    * Class constructor.
    * @param user String The name to login with.
    * @param tree String The tree to authenticate to.
    * @param pass String The password(default) to authenticate with.
    * @param isObj boolean True if the calling class is a subscriber.
    * @param flag File The password file.
    */
   public JNDIAuthenticator(String user, String tree, String pass, boolean isObj,
      File flag) {

      super(user, tree, pass, isObj, flag, LoginType.JNDI_LOGIN);
   }

   /** Auth logic.
    * @return boolean True if successful.
    * @exception AgentAuthenticationException if authentication fails for reasons other than not
    * finding the namespace.
    */
   public boolean realAuthenticate() throws AgentAuthenticationException {

      boolean result = false;
      int conn_count = 0;

      if (authOE != null) {
         AuthenticatorHelper.increaseConnectionCount(name, LoginType.JNDI_LOGIN);
         Console.devTrace("**** JNDI LOGIN (" + name + ") at " + new Date().toLocaleString());
         return true;
      }

      while(authOE == null) {
         conn_count++;

         try {
            Class ns1 = Class.forName(PROVIDER);
            ns =(AdminNamespace) ns1.newInstance();
            AuthenticationNamespace ans = (AuthenticationNamespace)ns;

            char[] password = getPassword(isSub, pwFile);
            if(password != null) {
               ans.authenticate(name, domain, new String(password));
               setOE(((NamespaceSnapin)ns).getInitialObjectEntries());
               result = true;
            }
            else if(defPass != null) {
               ans.authenticate(name, domain, defPass);
               setOE(((NamespaceSnapin)ns).getInitialObjectEntries());
               char[] rand = genPassword();
               ans.changePassword(authOE, defPass, new String(rand));
               try {
                  savePassword(rand);
               }
               catch(IOException e) {
                  ans.changePassword(authOE, new String(rand), defPass);
                  throw e;
               }
               result = true;
            }
            else {
               throw new AgentAuthenticationException("Null password.");
            }

            if(result) {
               AuthenticatorHelper.increaseConnectionCount(name, LoginType.JNDI_LOGIN);
               Console.devTrace("**** JNDI LOGIN (" + name + ") at " + new Date().toLocaleString());
            }
            break;
         }
         catch(ClassNotFoundException e) {
            throw new AgentAuthenticationException("Namespace implimentation not found.");
         }
         catch(IllegalAccessException e) {
            throw new ZenError(BAD_NS1, getClass());
         }
         catch(InstantiationException e) {
            throw new ZenError(BAD_NS2, getClass());
         }
         catch(SnapinException e) {
            authOE = null;
            if (conn_count < 5) {
               Console.error("Fail to authenticate. Will retry more times");
               Console.error (e.getLocalizedMessage());
            }
            else {
               throw new AgentAuthenticationException(e.getLocalizedMessage());
            }
         }
         catch(IOException e) {
            authOE = null;
            throw new AgentAuthenticationException("Unable to read/save password.");
         }
      }
      return result;
   }

   /**
    * Sets the authenticated identity from the root entry whose name matches the domain.
    */
   private void setOE(ObjectEntry[] roots) throws SPIException, AgentAuthenticationException {

      for(int i = 0; i < roots.length; i++) {
         if(roots[i].getRoot().getName().equalsIgnoreCase(domain)) {
            authOE = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(roots[i]);
            return;
         }
      }
      throw new AgentAuthenticationException("Unable to determine authenticated identity.");
   }
}
