package com.novell.zenworks.zdc.logger;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceManager {

	/**
	 * Resources file's name.
	 */
	private static final String CORE_RES_CLASS = "CORE_RESOURCE_NAME";
	/**
	 * Core resource bundle.
	 */
	private ResourceBundle coreResourceBundle = null;

	/*
	 * Load the given resource bundle
	 */
	private void loadCoreResource(Locale locale) {
		// ResourceBundle.getBundle throws MissingResourceException when no bundle exists for the
		// name and locale.
		coreResourceBundle = ResourceBundle.getBundle(CORE_RES_CLASS,
				locale);
	}

}
