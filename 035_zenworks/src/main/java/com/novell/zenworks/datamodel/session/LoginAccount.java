package com.novell.zenworks.datamodel.session;

/**
 * The LoginAccount interface represents an account that can be used to log in.
 */
public interface LoginAccount {
	
	/**
	 * The UID associated with the external account.
	 * @return the LoginAccount UID.
	 */
	String getUID();
	
	/**
	 * This method will return a display name for the account.
	 * @return The login name associated with the account.
	 */
	String getLoginName();

	/**
	 * Indicates whether this account is a rights-free Super Admin account.
	 *
	 * @return True if this account is a super admin account.  False, otherwise.
	 */
	boolean isSuperAdministrator();
}
