package com.novell.zenworks.desktop.inventory.common;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Used for fetching all the error/status messages from <code>DatabaseEnumsModifierResourceBundle</code>
 *
 */
class DatabaseEnumsModifierResourceBundleWorker
{
	/**
	 * Loaded on the first getString call and then reused for every later lookup.
	 */
	private static ResourceBundle invRCBundle = null;

	private static void createBundle()
	{
		try
		{
			invRCBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.DatabaseEnumsModifierResourceBundle");
		}
		catch(MissingResourceException e)
		{
			System.out.println("DatabaseEnumsModifierResourceBundle is missing.");
			e.printStackTrace();
		}
	}

	/**
	 * @param key The string which is to be looked for in the resource bundle.
	 * @return The value of the key from the resourcebundle.
	 */
	public static String getString(String key)
	{
		// getString on the bundle throws MissingResourceException when the key is not in the
		// bundle.
		if(invRCBundle != null)
			return invRCBundle.getString(key);
		else
		{
			createBundle();
			return invRCBundle.getString(key);
		}
	}
}
