/*
 * Extends the HTTP client's AuthScheme without adding any members.
 */
package com.novell.zenworks.datamodel.utils.http;

import org.apache.commons.httpclient.auth.AuthScheme;

public interface AuthTokenScheme extends AuthScheme {
	
}
