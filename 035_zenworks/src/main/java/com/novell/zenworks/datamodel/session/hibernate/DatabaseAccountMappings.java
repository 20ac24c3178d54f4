package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.session.ConfigurationProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Specialized properties class to load and store the database mappings.
 * The mappings take the form [identity]=[user/mappings/identity]
 */
public class DatabaseAccountMappings {
	/**
	 * Set only by load(). Stays null for instances built only by a constructor.
	 */
	private String filename;
	private Properties properties = new Properties();
	private DatabaseAccounts accounts;

	/**
	* Creates a DatabaseAccountsMappings identity with the supplied accounts
	*/
	public DatabaseAccountMappings(DatabaseAccounts accounts) {
		this.accounts = accounts;
	}
	
	public DatabaseAccountMappings(DatabaseAccounts accounts, File propertyFile) throws FileNotFoundException, IOException {
		this.accounts = accounts;
		// A null or missing file leaves the mappings empty. Read errors here are swallowed,
		// whereas load() lets them through.
		if (propertyFile != null && propertyFile.exists()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(propertyFile);
				properties.load(fis);
			} catch (Exception e) {
				// Load failures are ignored
			} finally {
				try {
					if (fis != null) fis.close(); // Ensure the stream is closed
				} catch (Exception e) { /* Ignore */ }
			}
		}
	}

	/**
	 * Loads a property file
	 */
	public void load(File propertyFile) throws IOException, FileNotFoundException {
		FileInputStream fis = null;
		try {
			fis  = new FileInputStream(propertyFile);
			properties.load(fis);
		} finally {
			if (null !=  fis) {
				try {fis.close();} catch (Exception e) { /* Ignore */ }
			}
		}
		// Set only after a successful read. On failure, the previous value is kept.
		filename = propertyFile.getName();
	}


	/**
	 * Saves the set of mappings
	 */
	public void save(File propertyFile) throws IOException {
		// Replaces the file contents. Errors from store propagate, errors from close are ignored.
		FileOutputStream fos = new FileOutputStream(propertyFile);
		try {
			properties.store(fos, "DataModel identity mappings.  The mappings take the form [identity]=[mapping] where [mapping] can be another identity or an account in dmaccounts.properties."); //$NON-NLS-1$
		} finally {
			try {fos.close();} catch (IOException e) {}
		}
	}


	/**
	 * Returns the user name mapped to the specified identity.
	 * @param identity The token identifying the user.
	 * @param allowDefault Use the default identity if none could be found
	 * @return The user name or <code>null</code> if one could not be found.
	 */
	public String getUserName(String identity, boolean allowDefault) {
		String username = null;

		// An identity that is an account name is returned as it is. Otherwise its mapping is
		// followed, and a mapping may name another identity. Example: with a=b and b=acct, where
		// acct is an account, "a" resolves to "acct".
		if (identity != null) {
			if (accounts.hasUserName(identity)) {
				// This is a user name
				username = identity;
			} else {
				// Lookup the user name (recursively if identity is for an identity)
				identity = properties.getProperty(identity);
				
				// allowDefault is passed down the chain, so a mapping that names an unknown
				// identity also falls back to "default".
				if (identity == null && allowDefault) {
					identity = "default"; //$NON-NLS-1$
					allowDefault = false; // Don't allow this as our default to cause a loop
				}

				username = getUserName(identity, allowDefault);
			}
		}

		return username;
	}


	/**
	 * Returns the user credentials mapped to the specified identity
	 * @param identity The token identifying the user's credentials
	 * @return The credentials held by the getUser and getPassword methods, or <code>null</code> if not found.
	 */
	public UserPasswordCredentials getCredentials(String identity) {
		UserPasswordCredentials creds = null;
		// The default mapping is always allowed here.
		String username = getUserName(identity, true);

		if (username != null) {
			// Reads the password as held in memory, which is plain text after
			// DatabaseAccounts.load().
			String password = accounts.getPassword(username);
			creds = new UserPasswordCredentials(username, password);
		}

		return creds;
	}


	/**
	 * Allos a mapping to be set
	 * @param identity One of the values used to identity a database e.g. Company, device
	 * @param mapping Another identity part used to lookup the database or a user name.
	 */
	public void set(String identity, String mapping) {
		properties.setProperty(identity, mapping);
	}


	/**
	 * Creates an account based upon the supplied credentials
	 * @param creds The credentials to store
	 */
	public void addCredentials(UserPasswordCredentials creds) {
		// Changes memory only. Nothing is written until DatabaseAccounts.save is called.
		accounts.set(creds.getUser(), creds.getPassword());
	}
	
	ConfigurationProperties[] getProperties() {
		
		// The mappings come first and the accounts second. The filename may be null if load() was
		// never called.
		return new ConfigurationProperties[] { new ConfigurationProperties(properties, (String)null, filename, false), accounts.getProperties() };
		
	}
}
