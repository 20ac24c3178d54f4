/*
 * Stores credentials per authoritative source UID, with persistence scope constants.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.objects.authsources.Credentials;

/**
 * Holds credentials for authoritative sources.
 */
public interface CredentialManager {
	/**
	 * Persistence levels run from 0 (none) through 1 (per user) to 2 (for all).
	 */
	public static final int DO_NOT_PERSIST = 0;
	public static final int PERSIST_FOR_USER = 1;
	public static final int PERSIST_FOR_ALL = 2;
	
	public void setCredentials(String authoritativeSourceUID, Credentials credentials);

	public void setCredentials(String authoritativeSourceUID, Credentials credentials, int persist);

	public Credentials getCredentials(String authoritativeSourceUID);
}
