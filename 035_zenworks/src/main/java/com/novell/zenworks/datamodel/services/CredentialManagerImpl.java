/*
 * Keeps credentials in memory in a HashMap with one entry per authoritative source UID. A later
 * set for the same UID replaces the earlier entry.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.objects.authsources.Credentials;

import java.util.HashMap;
import java.util.Map;

public class CredentialManagerImpl
	implements CredentialManager {

		/**
		 * Lookup returns null for a UID with no stored credentials.
		 */
		private Map<String, Credentials> credentials = new HashMap<String, Credentials>();

		@Override
		public void setCredentials(String authoritativeSourceUID,
			Credentials credentials) {

			this.setCredentials(authoritativeSourceUID, credentials, CredentialManager.DO_NOT_PERSIST);
		}

		@Override
		public void setCredentials(String authoritativeSourceUID,
			Credentials credentials, int persist) {

			// Passing null credentials removes the UID's entry instead of storing null.
			if (credentials == null) {
				this.credentials.remove(authoritativeSourceUID);
			} else {
				this.credentials.put(authoritativeSourceUID, credentials);
			}
		}

		@Override
		public Credentials getCredentials(String authoritativeSourceUID) {
			return this.credentials.get(authoritativeSourceUID);
		}
}
