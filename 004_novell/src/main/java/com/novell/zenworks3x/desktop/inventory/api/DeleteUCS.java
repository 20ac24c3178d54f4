package com.novell.zenworks3x.desktop.inventory.api;

/**
 * Has no state. Constructing one has no effect beyond creating the object.
 */
public class DeleteUCS {

	/**
	 * <b>Does nothing; the arguments are ignored.</b>
	 */

	public DeleteUCS(String cKey, String encryptedConnectStr, String retCode) {
	}
}
