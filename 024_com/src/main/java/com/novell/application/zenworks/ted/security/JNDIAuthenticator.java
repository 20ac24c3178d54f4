/*
 * Authenticates the agent to NDS by loading the JNDI namespace provider reflectively. It logs in
 * with the password stored in the private-directory file, or, if that file is absent, with the
 * default password, which it then replaces with a generated random one saved to the file. The
 * identity is picked from the namespace's initial entries by matching the root name to the domain.
 * authOE doubles as the "already authenticated" flag, so unauthenticate must clear it before a new
 * authentication takes effect.
 */
package com.novell.application.zenworks.ted.security;

import com.novell.admin.common.exceptions.SPIException;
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
 * Authenticates to NetWare using the com.novell.admin.ns.nds.jndi.NDSNamespaceImpl
 * namespace.
 *
 */
final public class JNDIAuthenticator extends Authenticator {
	private static final String PROVIDER =
	"com.novell.admin.ns.nds.jndi.NDSNamespaceImpl";
	private static final int BAD_NS1 = 1;
	private static final int BAD_NS2 = 2;

	public JNDIAuthenticator(String domain, String name, String defPass,
		boolean useSubscriber) {
		// Subscriber and distributor agents keep separate password files in the security engine's
		// private directory, so each keeps its own generated password.
		this(domain,name,defPass,useSubscriber,SecurityEngine.getPrivateDir());
	}

	private JNDIAuthenticator(String domain, String name, String defPass,boolean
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
		// A non-null identity means authentication already succeeded; returning here keeps a
		// second call from rotating the password again.
		if(authOE!=null) {
			return;
		}
		try{
			Class clazz = Class.forName(PROVIDER);
			ns = (AdminNamespace)clazz.newInstance();
			AuthenticationNamespace ans = (AuthenticationNamespace)ns;
			char[] pw = getPassword();
			if(pw!=null) {
				ans.authenticate(name,domain,new String(pw));
				ObjectEntry[] oes = ((NamespaceSnapin)ns).getInitialObjectEntries();
				setOE(oes);
			}else if(defPass!=null){
				ans.authenticate(name,domain,defPass);
				ObjectEntry[] oes = ((NamespaceSnapin)ns).getInitialObjectEntries();
				setOE(oes);
				// genPassword yields 26 letters in A-P, two for each of its 13 random bytes.
				char[] npw = genPassword();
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
			throw new ZenError(BAD_NS1,this.getClass());
		}catch(InstantiationException ie) {
			throw new ZenError(BAD_NS2,this.getClass());
		}catch(SnapinException se) {
			// Clearing authOE lets a later call retry instead of returning early at the top.
			authOE = null;
			throw new AgentAuthenticationException(se.getLocalizedMessage());
		}catch(IOException ioe) {
			authOE = null;
			throw new AgentAuthenticationException("Unable to read/save password.");
		}
	}

	private void setOE(ObjectEntry[] oes) throws SPIException, AgentAuthenticationException {
		for(int i=0; i<oes.length; i++) {
			// Root names are compared ignoring case and the first match wins; with no match the
			// method fails rather than guessing.
			if(oes[i].getRoot().getName().equalsIgnoreCase(domain)) {
				authOE = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oes[i]);
				return;
			}
		}
		throw new AgentAuthenticationException("Unable to determine authenticated identity.");
	}
}
