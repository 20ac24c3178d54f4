package com.novell.application.installwizard.ui;

import java.util.ResourceBundle;

/**
 * Resource class for the install wizard's dialogs: a wrapper for UIResourceBundle.
 */
public final class Res
{
	public static final String PACKAGE_NAME = "com.novell.application.installwizard.ui";

	static final ResourceBundle res =
		ResourceBundle.getBundle(PACKAGE_NAME + ".UIResourceBundle");

	public static String getString(String tag)
	{
		return res.getString(tag);
	}
}
