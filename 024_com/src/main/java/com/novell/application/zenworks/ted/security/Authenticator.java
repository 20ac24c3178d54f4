package com.novell.application.zenworks.ted.security;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.agents.AgentAuthenticationException;
import com.novell.application.zenworks.ted.agents.AgentAuthenticator;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.security.SecureRandom;

/**
 * Provides a partial implementation of AgentAuthenticator.
 *
 */
public abstract class Authenticator implements AgentAuthenticator {
	protected static final String DIST_PASSWORD_FILE = "dist_password.txt";
	protected static final String SUB_PASSWORD_FILE = "sub_password.txt";
	protected File pwFile;
	protected String domain;
	protected String name;
	protected String defPass;
	protected AdminNamespace ns;
	protected ObjectEntry authOE;

	public Authenticator(String domain, String name, String defPass) {
		// Domain and name are required, but defPass may be null.
		if((domain==null)||(name==null)) {
			throw new NullPointerException("Missing domain and/or name");
		}
		this.domain = domain;
		this.name = name;
		this.defPass = defPass;
	}

	/**
	 * Removes the agent's NetWare authentication.
	 */
	public void unauthenticate() throws SPIException {
		 // Calling this when not authenticated does nothing; clearing authOE makes
		 // getAuthenticatedOE return null afterwards.
		 if(authOE!=null) {
			((AuthenticationNamespace)ns).unAuthenticate(authOE);
		 }
		 authOE = null;
	}
	
	/**
	 * Returns the namespace used to authenticate this agent to the NetWare 
	 * environment.
	 * @return AdminNamespace
	 */	
	public AdminNamespace getNamespace() {
		return ns;
	}

	/**
	 * Returns an object entry that represents the agent's authenticated identity.
	 * @return ObjectEntry
	 */
	public ObjectEntry getAuthenticatedOE() {
		return authOE;
	}
	
	/**
	 * Reads the password char[] from pwFile.
	 * @return char[] password char[] or null if password does not exist.
	 */
	protected char[] getPassword() throws IOException {
		// A missing file yields null, which subclasses take as the signal to fall back to the
		// default password.
		if(!pwFile.exists()) {
			return null;
		}
		char[] buf = new char[(int)pwFile.length()];
		Reader r = null;	
		try {
			r = new FileReader(pwFile);
			r.read(buf);
		}finally {
			TEDUtil.close(r);
		}
		return buf;
	}

	/**
	 * Generates a random password.
	 * @return char[] a hex string of bytes represented as chars:[A-P]
	 */
	protected char[] genPassword() {
		byte[] buf = new byte[13];
		SecureRandom r = new SecureRandom();
		r.nextBytes(buf);
		return toCharArray(buf);
	}

	/**
	* Saves password to pwFile.
	*/
	protected void savePassword(char[] pw) throws IOException {
		Writer w = null;
		try{
			w = new FileWriter(pwFile);
			w.write(pw);
		}finally {
			TEDUtil.close(w);
		}
	}

	/**
	 * Each byte becomes two chars, low nibble first, each nibble 0-15 mapped to 'A'-'P' (65 + n).
	 * Example: 0x3C gives 'M' then 'D'; 13 bytes give 26 chars.
	 */
	private char[] toCharArray(byte[] buf) {
		char[] chars = new char[buf.length*2];
		int index = 0;
		for(int i=0; i<buf.length; i++) {
			chars[index++] = (char)(65 + (buf[i] & 0xf));
			// The mask is needed because a negative byte keeps its sign bits after the shift; it
			// keeps the value within 0-15.
			chars[index++] = (char)(65 + ((buf[i] >> 4) & 0xf));
		}
		return chars;
	}
}
