package com.novell.application.servman.admin.ndssnapins.classes.server;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* The resource handler class for the server menu and popup menu snap-ins.
*/
class Res {

	// Name of the package we are in.
	public final static String PACKAGE_NAME =
		"com.novell.application.servman.admin.ndssnapins.classes.server";

	// Name of our resource bundle.
	public final static String RESOURCE_BUNDLE_NAME = PACKAGE_NAME + ".PopUpMenuResourceBundle";

	// Our resource bundle.
	static final ResourceBundle res =
		ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	/**
	* Error code reported when a resource is missing.
	*/
	private final static int MISSING_RESOURCE = 1;

	/**
	* Returns the text of the key; an absent key throws AdminError.
	*/
	static String getString(String theKey)
	{
		try {
			return res.getString(theKey);
		} catch (MissingResourceException ex) {
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}
	}

}
