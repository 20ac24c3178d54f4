package com.novell.zenworks.datamodel.utils.http;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthenticationException;
import org.apache.commons.httpclient.auth.MalformedChallengeException;

/**
 * The ZenSVCAuth authentication scheme.
 * Stub implementation.
 */
public class ZenSVCTokenScheme implements AuthTokenScheme {
	/**
	 * Name used to register this class with AuthPolicy; ZenSVCTokenCredentials reports the same
	 * string, so keep the two in step.
	 */
	public static final String ZenSVCAuth = "ZenSVCAuth";
	
	//Register our custom auth scheme with the HTTP library
	static {
		// Runs only once, when this class is initialized, so AuthPolicy knows the scheme only
		// after something has loaded ZenSVCTokenScheme.
		AuthPolicy.registerAuthScheme(ZenSVCAuth, ZenSVCTokenScheme.class);
	}
	
	/*
	 * @see org.apache.commons.httpclient.auth.AuthScheme#authenticate(org.apache.commons.httpclient.Credentials, java.lang.String, java.lang.String)
	 */
	public String authenticate(Credentials arg0, String arg1, String arg2)
			throws AuthenticationException {
		//Do nothing
		return null;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#authenticate(org.apache.commons.httpclient.Credentials, org.apache.commons.httpclient.HttpMethod)
	 */
	public String authenticate(Credentials arg0, HttpMethod arg1)
			throws AuthenticationException {
		//TBD: Make real implementation
		
		return null;
	}


	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#getID()
	 */
	public String getID() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#getParameter(java.lang.String)
	 */
	public String getParameter(String arg0) {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#getRealm()
	 */
	public String getRealm() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#getSchemeName()
	 */
	public String getSchemeName() {
		return ZenSVCAuth;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#isComplete()
	 */
	public boolean isComplete() {
		// Always false: this scheme never reports that it has finished authenticating.
		return false;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#isConnectionBased()
	 */
	public boolean isConnectionBased() {
		// Not connection based, so no state is tied to a single connection.
		return false;
	}

	/* (non-Javadoc)
	 * @see org.apache.commons.httpclient.auth.AuthScheme#processChallenge(java.lang.String)
	 */
	public void processChallenge(String arg0) throws MalformedChallengeException {
		//Challenges are not processed
	}
}
