package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The bundle is loaded when the class is initialized. A missing bundle makes the first use of this
 * class fail.
 */
public class TEDSnapins {

    /**
     * Resource bundle for text
     */
    final static ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle");

	/**
     * Error code used in the AdminError when a resource is missing.
	 */
	private static final int MISSING_RESOURCE = 1;

	/**
	 * Returns the < code >String< / code > resource with the given key from the bundle for this class. 
	 *
	 * @param key	the resource key
	 * @returns		the resource string; an AdminError is thrown if the resource is not found
	 */
	public static String getString(String key) {
		String result = "";
		try {
			result = res.getString(key);
		}
		catch(MissingResourceException e) {
			// A missing key is an error rather than a fallback, and the message names the key.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle: " + key);
		}
		return result;
	}

	/**
	 * Returns the resource object with the given key from the bundle for this class. 
	 *
	 * @param key	the resource key
	 * @returns		the resource object; an AdminError is thrown if the resource is not found
	 */
	public static Object getObject(String key) {
		Object result = null;
		try {
			result = res.getObject(key);
		}
		catch(MissingResourceException e) {
			// Unlike getString, this message names only the bundle and not the key.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle");
		}
		return result;
    }
}
