package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ResourceBundle;

/**
 * Bundle objects are used to retrieve objects from resource bundles.
 */

class Bundle
{
	/**
	 * Loaded once, on first use of the class; if the bundle is missing, class initialization
	 * fails.
	 */
	static ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.wakefromsnapin.RemoteWakeupInfoBundle");	

	/**
	 * retrives the object for a given key.
	 *
	 * @param key 	a String.
	 * @return Object associated with the key.
	 */
	public static String getStrValue(String key)
	{
		// Throws MissingResourceException for an unknown key, and ClassCastException if the value
		// is not a String.
		return ((String) resource.getObject(key));
	}

}
