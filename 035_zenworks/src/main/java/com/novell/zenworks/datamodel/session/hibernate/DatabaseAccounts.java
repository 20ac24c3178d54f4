package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.session.ConfigurationProperties;
import com.novell.zenworks.datamodel.utils.hibernate.ObfuscatedStringType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Specialized properties class to load and store an account.  It ensures that
 * the passwords are encrypted.
 */
public class DatabaseAccounts {
	/**
	 * Set only by load().
	 */
	private String filename;
	private Properties properties = new Properties();

	/**
	 * Constructs an DatabaseAccounts identity that is empty
	 */
	public DatabaseAccounts() {

	}
	
	public DatabaseAccounts(File propertyFile) throws FileNotFoundException, IOException {
		if (propertyFile != null && propertyFile.exists()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(propertyFile);
				properties.load(fis);
			} catch (IOException e) {
				// Load failures are reported to the caller
				throw e;
			} catch (Exception e) {
				IOException ioe = new IOException("Malformed properties file: " + propertyFile);
				ioe.initCause(e);
				throw ioe;
			} finally {
				try {
					if (fis != null) fis.close(); // Ensure the stream is closed
				} catch (Exception e) { /* Ignore */ }
			}
		}
	}

	/**
	 * Loads a property file
	 * @param propertyFile The properties file
	 * @throws IOException Error reading the file
	 * @throws FileNotFoundException File is not found
	 */
	public void load(File propertyFile) throws IOException, FileNotFoundException {
		boolean needsObfuscation = false;
		FileInputStream fis = null;
		try {
			fis  = new FileInputStream(propertyFile);
			properties.load(fis);
		} finally {
			if (null !=  fis) {
				try {fis.close();} catch (Exception e) { /* Ignore */ }
			}
		}

		for (Object user : properties.keySet()) {
			String password = properties.getProperty((String)user);

			if (!ObfuscatedStringType.isObfuscated(password)) {
				needsObfuscation = true;
				continue;
			}

			// Replacing the value of an existing key does not change the key set, so the loop is
			// not disturbed.
			properties.setProperty((String)user, ObfuscatedStringType.deobfuscate(password));
		}
		
		if (needsObfuscation) {
			save(propertyFile);
		}
		filename = propertyFile.getName();
	}


	/**
	 * Saves the set of accounts using secure passwords
	 * @param propertyFile The properties file
	 * @throws IOException Error writing the file
	 */
	public void save(File propertyFile) throws IOException {
		Properties copy = new Properties();

		for (Object user : properties.keySet()) {
			copy.setProperty((String)user, ObfuscatedStringType.obfuscate(properties.getProperty((String)user)));
		}

		FileOutputStream fos = new FileOutputStream(propertyFile);
		try {
			copy.store(fos, "Database accounts and passwords");
		} finally {
			try {fos.close();} catch (IOException e) {}
		}
	}


	/**
	 * Checks to see if a user has an account
	 * @param username The user name
	 * @return <code>true</code> if the user has an account, otherwise <code>false</code>
	 */
	public boolean hasUserName(String username) {
		return properties.containsKey(username);
	}


	/**
	 * Returns the password for the specified account
	 * @param username The user name of the account that has a password
	 * @return The password, <code>null</code> if not found.
	 */
	public String getPassword(String username) {
		return properties.getProperty(username);
	}


	/**
	 * Sets the password for an account
	 * @param user The user whose password will be added
	 * @param password The users password
	 */
	public void set(String user, String password) {
		properties.setProperty(user, password);
	}
	
	ConfigurationProperties getProperties() {
		return new ConfigurationProperties(properties, (String)null, filename, false);
	}
}
