package com.novell.zenworks.datamodel.utils.http;

/**
 * The ZenSVCAuth token credentials.
 * Stub implementation.
 */
public class ZenSVCTokenCredentials implements AuthTokenCredentials {

	public String getAuthToken() {
		//TBD: Add logic
		return null;
	}

	/**
	 * Same string as ZenSVCTokenScheme.ZenSVCAuth, the name the scheme is registered under.
	 */
	public String getAuthTokenScheme() {
		return "ZenSVCAuth";
	}

}
