/*
 * Authenticates to a directory tree by loading a namespace provider class by name and logging in
 * through it. If the domain login fails, the alternative servers are tried in turn. A stored
 * password is used directly when one is available. Otherwise the default password is used once,
 * replaced on the directory with a generated one, and saved; the change is reverted if saving
 * fails. Each success raises the shared connection count for this name and login type.
 */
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
 * This class uses the JClient toolkit to authenticate.
 */
final public class JClientAuthenticator extends Authenticator {

   /**
    * Loaded reflectively on every call to realAuthenticate; if the class is absent, the resulting
    * ClassNotFoundException becomes an AgentAuthenticationException.
    */
   private final static String PROVIDER ="com.novell.admin.ns.nds.jclient.NDSNamespaceImpl";

   /** Error codes used when the namespace implementation cannot be created. */
   private final static int BAD_NS1 = 1;
   private final static int BAD_NS2 = 2;

   /**
    * Fallback servers, tried in array order only after the domain login throws SPIException; null
    * means no fallback. The setter stores the caller's array reference as is.
    */
   private String[] eDirServers = null;

   /**
    * Class constructor.
    * @param user String The name to login with.
    * @param tree String The tree to authenticate to.
    * @param pass String The password(default) to authenticate with.
    * @param thsO boolean True if the calling class is a subscriber.
    * @param flag File The password file.
    */
   public JClientAuthenticator(String user, String tree, String pass, boolean thsO,
      File flag) {

      super(user, tree, pass, thsO, flag, LoginType.JCLIENT_LOGIN);
   }

   public void setAlternativeEDirServers(String[] servers) {

      this.eDirServers = servers;
   }

   /** Auth logic.
    * @return boolean True if successful.
    * @exception AgentAuthenticationException if authentication fails for reasons other than not
    * finding the namespace.
    */
   public boolean realAuthenticate() throws AgentAuthenticationException {

      boolean result = false;

      try {
         Class ns1 = Class.forName(PROVIDER);
         ns =(AdminNamespace) ns1.newInstance();
         AuthenticationNamespace ans = (AuthenticationNamespace)ns;

         char[] password = getPassword(isSub, pwFile);
         if(password != null) {
            try {
               ans.authenticate(name, domain, new String(password));
            }
            catch(SPIException e) {
               // A fallback success lets the login continue as normal. If no fallback server was
               // attempted, the original exception is rethrown. If fallbacks were attempted and
               // all failed, the helper throws the last server's exception instead.
               if(!authenticateUseEDirServers(name, new String(password), ans)) {
                  throw e;
               }
            }
            ObjectEntry[] root = ((NamespaceSnapin)ns).getInitialObjectEntries();
            // The identity is taken from the first initial entry only; an empty array ends in the
            // generic catch below.
            authOE = ans.getAuthenticatedIdentity(root[0]);
            result = true;
         }
         else if(defPass != null) {
            try {
               ans.authenticate(name, domain, defPass);
            }
            catch(SPIException e) {
               if(!authenticateUseEDirServers(name, defPass, ans)) {
                  throw e;
               }
            }
            ObjectEntry[] root = ((NamespaceSnapin)ns).getInitialObjectEntries();
            char[] rand = genPassword();
            authOE = ans.getAuthenticatedIdentity(root[0]);
            // The default password is replaced with the random value before that value is saved.
            ans.changePassword(authOE, defPass, new String(rand));
            try {
               savePassword(rand);
            }
            catch(Exception e) {
               // Restores the default password when saving fails, so the directory is not left
               // with a password that was never stored; the original exception is then rethrown.
               ans.changePassword(authOE, new String(rand), defPass);
               throw e;
            }
            result = true;
         }
         else {
            throw new AgentAuthenticationException("Null password.");
         }
         // Both failing paths throw, so result is always true when this point is reached.
         if(result) {
            AuthenticatorHelper.increaseConnectionCount(name, LoginType.JCLIENT_LOGIN);
            Console.devTrace("**** JClient LOGIN (" + name + ") at " + new Date().toLocaleString());
         }
      }
      catch(ClassNotFoundException e) {
         // The catch order matters because IOException and SnapinException must be caught before
         // the final Exception clause. Otherwise a failed password save would lose its fixed
         // message.
         throw new AgentAuthenticationException("Namespace implimentation not found.");
      }
      catch(IllegalAccessException e) {
         // Reflection failures are reported as ZenError with the code 1 or 2 from above, not as
         // authentication failures.
         throw new ZenError(BAD_NS1, getClass());
      }
      catch(InstantiationException e) {
         throw new ZenError(BAD_NS2, getClass());
      }
      catch(SnapinException e) {
         throw new AgentAuthenticationException(e.getLocalizedMessage());
      }
      catch(IOException e) {
         throw new AgentAuthenticationException("Unable to read/save password.");
      }
      catch(Exception e) {
         throw new AgentAuthenticationException(e.getLocalizedMessage());
      }

      return result;
   }

   /**
    * Try to login using the alternative eDirectory servers.
    */
   private boolean authenticateUseEDirServers(String name, String pw, AuthenticationNamespace ns)
      throws SPIException, Exception {
      SPIException ex = null;

      if (eDirServers != null) {
         for (int i = 0, max = eDirServers.length; i < max; i++) {
            String server = eDirServers[i];

            // ensure valid server name
            if (server != null && server.indexOf(".") != -1) {
               // Entries that are null or contain no dot are skipped silently and never attempted.
               try {
                  ns.authenticate(name, server, pw);
                  return true;
               }
               catch(SPIException e) {
                  // Only the last failure is kept; a later server that accepts still returns true.
                  ex = e;
               }
            }
         }
      }

      // The method returns false only when no server was attempted at all, for example when the
      // list is null or empty.
      if (ex != null) {
         throw ex;
      }
      else {
         return false;
      }
   }
}
