/*
 * Adds an auth token and the name of its scheme to the HTTP client's credentials.
 */
package com.novell.zenworks.datamodel.utils.http;

import org.apache.commons.httpclient.Credentials;

public interface AuthTokenCredentials extends Credentials {
	public String getAuthTokenScheme();
	public String getAuthToken();
}
