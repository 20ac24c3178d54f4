/*
 * Gives the package one shared ResourceBundle for the SMTP host policy, with lookup helpers that
 * turn a missing key into an AdminError. The snap-in and panel pass in the key constants declared
 * here, so each constant must equal a key present in the bundle classes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Dimension;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

final class Res
{
	/**
	 * PACKAGE_NAME
	 */
	static private final String PACKAGE_NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail");

	/**
	 * RESOURCE_BUNDLE_NAME
	 */
	static private final String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME + ".EMailPolicyResourceBundle");

	/**
	 * res
	 */
	static private final ResourceBundle res = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

	/**
	 * Error code passed to AdminError for each failed lookup.
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * MENU_NAME
	 */
	static final public String MENU_NAME = "MENU_NAME";

	/**
	 * TAB_NAME
	 */
	static final public String TAB_NAME = "TAB_NAME";

	/**
	 * SNAPIN_DESC
	 */
	static final public String SNAPIN_DESC = "SNAPIN_DESC";

	/**
	 * SNAPIN_NAME
	 */
	static final public String SNAPIN_NAME = "SNAPIN_NAME";

	/**
	 * SMTP_HOST_LABEL
	 */
	static final public String SMTP_HOST_LABEL = "SMTP_HOST_LABEL";

	/**
	 * ERROR_BAD_HOST_TITLE
	 */
	static final public String ERROR_BAD_HOST_TITLE = "ERROR_BAD_HOST_TITLE";

	/**
	 * ERROR_BAD_HOST_DESC
	 */
	static final public String ERROR_BAD_HOST_DESC = "ERROR_BAD_HOST_DESC";

	// --------------------------------------------------------------------------------
	/**
	 * getString
	 * 
	 * @param key
	 * 
	 * @return String
	 */
	static String getString(String key)
	{
		// This initial value is never returned: the lookup either assigns str or throws.
		String str = "";

		try
		{
			// ResourceBundle.getString also throws ClassCastException if the stored value is not a
			// String; only MissingResourceException is caught below.
			str = res.getString(key);
		}
		catch (MissingResourceException e)
		{
			// The AdminError carries only the bundle name, not the missing key.
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		return str;
	}


	/**
	 * getObject
	 * 
	 * @param objKey
	 * 
	 * @return Object
	 */
	static Object getObject(String objKey)
	{
		Object obj = null;

		try
		{
			// Returns the value of any type, without the String cast that getString performs.
			obj = res.getObject(objKey);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		return obj;

	}

	// --------------------------------------------------------------------------------
	/**
	 * getSize
	 * 
	 * @param key
	 * 
	 * @return Dimension
	 */
	static Dimension getSize(String key)
	{
		Object obj = null;

		try
		{
			obj = res.getObject(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		// The cast throws ClassCastException when the stored value is not a Dimension.
		return (Dimension) obj;
	}

}
