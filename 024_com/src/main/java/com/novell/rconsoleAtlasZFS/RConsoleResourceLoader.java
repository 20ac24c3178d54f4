package com.novell.rconsoleAtlasZFS;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A helper class that is used to load the snapin resources.
 *
 */
public class RConsoleResourceLoader {
	/**
	 * Loaded once and shared by every snapin through the static resources field.
	 */
	private static ResourceBundle rconBundle = null;

	public static ResourceBundle getResource() {
		// The built-in bundle is created first and kept if no locale bundle is found, so this
		// never returns null.
		if (rconBundle == null) {
			// Load default resource bundle
			rconBundle = new RConsoleSnapinResources();
			try {
				rconBundle =
					ResourceBundle.getBundle("com.novell.rconsoleAtlasZFS.RConsoleSnapinResources",
										Locale.getDefault());
			}
			catch (MissingResourceException mre) {
				// Do nothing. The default resource bundle created
				// above stays in use.
			}
			return rconBundle;
		}
		else {
			return rconBundle;
		}
	}
}
