package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class manages creation and providing the EnumMapResourceBundle
 * used for status and error messages.
 */

class EnumMapResourceBundleWorker {

	/**
	 * Loaded on the first getString call and then reused for every later lookup.
	 */
	private static ResourceBundle invRCBundle = null;

	private static void createBundle() {
		try {
			invRCBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.upgradeService.EnumMapResourceBundle");
		}
		catch(MissingResourceException e) {
			System.out.println("DatabaseEnumsModifierResourceBundle is missing.");
			e.printStackTrace();
		}
	}

	/**
	 * @param key The string which is to be looked for in the resource bundle.
	 * @return The value of the key from the resourcebundle.
	 */
	public static String getString(String key) {

		// A key that is not in the bundle makes getString throw MissingResourceException.
		if(invRCBundle != null)
			return invRCBundle.getString(key);
		else {
			createBundle();
			return invRCBundle.getString(key);
		}
	}
}
