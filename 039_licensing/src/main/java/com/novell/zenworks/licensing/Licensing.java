package com.novell.zenworks.licensing;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the licensing dialogs and snap-ins their localized strings from LicensingResourceBundle.
 */
public class Licensing
{
	private static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.zenworks.licensing.LicensingResourceBundle");

	/**
	 * Returns the string stored under the key; a key the bundle lacks comes back as itself.
	 */
	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}
}
