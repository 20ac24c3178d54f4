package com.novell.application.installwizard.objectselector;

import java.util.ResourceBundle;

/**
 * Resource class for the object selector: a wrapper for ObjectSelectorResourceBundle. A key the
 * bundle lacks throws MissingResourceException, which the callers that have a default label catch.
 */
public final class Resources
{
	public static final String PACKAGE_NAME = "com.novell.application.installwizard.objectselector";

	static final ResourceBundle res =
		ResourceBundle.getBundle(PACKAGE_NAME + ".ObjectSelectorResourceBundle");

	public static String getString(String tag)
	{
		return res.getString(tag);
	}
}
