package com.novell.zenworks.zdc.boot;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource accessor class that allows for easy retrieval of messages based upon the locale in which
 * the caller is in.
 * 
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.novell.zenworks.zdc.boot.resources.BootstrapMessages";

	/**
	 * The default-locale bundle loads when the class initializes; loadResource replaces it for all
	 * callers.
	 */
	private static final Messages message = new Messages();

	private ResourceBundle resource_bundle;

	static public void loadResource(
			final Locale locale) {
		message.resource_bundle = ResourceBundle.getBundle(BUNDLE_NAME, locale);
	}

	private Messages() {
		resource_bundle = ResourceBundle.getBundle(BUNDLE_NAME);
	}

	public static String getString(
			final String key) {
		return message.getResourceString(key);
	}

	private String getResourceString(
			final String key) {
		try {
			return resource_bundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back as "!key!" instead of throwing, so the output still shows
			// which key is absent.
			return '!' + key + '!';
		}
	}
}
