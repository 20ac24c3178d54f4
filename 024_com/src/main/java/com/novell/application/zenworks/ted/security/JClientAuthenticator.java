package com.novell.application.zenworks.ted.security;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.ted.agents.AgentAuthenticationException;

import java.io.File;
import java.io.IOException;

/**
 * Authenticates to NetWare using the com.novell.admin.ns.nds.jclient.NDSNamespaceImpl
 * namespace.
 *
 */
final public class JClientAuthenticator extends Authenticator {
	private static final String PROVIDER = 
	"com.novell.admin.ns.nds.jclient.NDSNamespaceImpl";
	private static final int BAD_NS1 = 1;
	private static final int BAD_NS2 = 2;

	public JClientAuthenticator(String domain, String name, String defPass, boolean
		useSubscriber) {
		// Subscriber and distributor keep separate password files in the SecurityEngine private
		// directory.
		this(domain,name,defPass,useSubscriber,SecurityEngine.getPrivateDir());
	}

	private JClientAuthenticator(String domain, String name, String defPass, boolean
		useSubscriber, File privilegedDir) {
		super(domain,name,defPass);
		if(useSubscriber) {
			pwFile = new File(privilegedDir, SUB_PASSWORD_FILE);
		}else {
			pwFile = new File(privilegedDir, DIST_PASSWORD_FILE);
		}
	}
	
	/**
	 * Authenticates to NetWare using the provided user defined information. If agent is authenticated 
	 * to NetWare, the unauthenticate method should first be invoked.
 	 * As part of this process, a random password is generated that replaces the 
	 * 'default' password. The new password is saved to the file system and used in any future 
	 * authentications.
	 */
	public void authenticate() throws AgentAuthenticationException {
		// There is no check for an existing identity; each call creates a new namespace and
		// replaces ns and authOE.
		try {
			// The provider is loaded by name at runtime, so a missing class surfaces here as
			// AgentAuthenticationException.
			Class clazz = Class.forName(PROVIDER);
			ns = (AdminNamespace)clazz.newInstance();
			AuthenticationNamespace ans = (AuthenticationNamespace)ns;
			char[] pw = getPassword();
			if(pw!=null) {
				ans.authenticate(name,domain,new String(pw));
				// Only the first initial entry is used; an empty array throws
				// ArrayIndexOutOfBoundsException.
				authOE = ans.getAuthenticatedIdentity((
					(NamespaceSnapin)ns).getInitialObjectEntries()[0]);
			}else if(defPass!=null){
				ans.authenticate(name,domain,defPass);
				ObjectEntry[] oes = (
					(NamespaceSnapin)ns).getInitialObjectEntries();
				// The new password is written to the file only after the server change succeeds,
				// so a failed change leaves no file and the default password is tried again next
				// time.
				char[] npw = genPassword();
				authOE = ans.getAuthenticatedIdentity(oes[0]);
				ans.changePassword(authOE,defPass,new String(npw));
				try {
					savePassword(npw);
				}catch(IOException ioe) {
					ans.changePassword(authOE,new String(npw),defPass);
					throw ioe;
				}
			}else {
				throw new AgentAuthenticationException("Null password.");
			}
		}catch(ClassNotFoundException cnfe) {
			throw new AgentAuthenticationException("Namespace implimentation not found.");
		}catch(IllegalAccessException iae) {
			// ZenError is thrown without being declared, so it is unchecked and passes straight to
			// the caller.
			throw new ZenError(BAD_NS1,this.getClass());
		}catch(InstantiationException ie) {
			throw new ZenError(BAD_NS2,this.getClass());
		}catch(SnapinException se) {
			throw new AgentAuthenticationException(se.getLocalizedMessage());
		}catch(IOException ioe) {
			throw new AgentAuthenticationException("Unable to read/save password.");
		}
	}
}
