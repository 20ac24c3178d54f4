/*
 * Loads the accessible-text bundle on first use and applies names and descriptions to accessible
 * contexts, printing a message instead of failing when the bundle or the context is null.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

class DEAccessibleWorker {
	private static ResourceBundle deAccBundle = null;

	private static void createAccessibleBundle() {
		deAccBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.query.DEAccessibleBundle");
	}

	public static String getAccessibleString(String bundleName) {

		// The bundle is loaded once and shared by all later lookups; an unknown key makes
		// getString throw MissingResourceException.
		if (deAccBundle == null)
			createAccessibleBundle();

		String value = "";
		if (deAccBundle != null)
			value = deAccBundle.getString(bundleName);
		else
			System.out.println("DE Accessible Bundle is null");

		return value;
	}

	public static void setAccessible(AccessibleContext deAccContext, String name, String description) {
		if (deAccContext != null) {
			deAccContext.setAccessibleName(name);
			deAccContext.setAccessibleDescription(description);
		} else {
			System.out.println("deAccContext is null " + name);
		}
	}
}
