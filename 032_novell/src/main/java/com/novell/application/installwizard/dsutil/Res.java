package com.novell.application.installwizard.dsutil;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Resource class for the install wizard's directory utilities: a wrapper for DSUtilResourceBundle.
 */
public final class Res
{
	public static final String PACKAGE_NAME = "com.novell.application.installwizard.dsutil";

	static final ResourceBundle res =
		ResourceBundle.getBundle(PACKAGE_NAME + ".DSUtilResourceBundle");

	public static String getString(String tag)
	{
		return res.getString(tag);
	}

	public static String getFormattedString(String cookie, Object arg1)
	{
		return MessageFormat.format(res.getString(cookie), new Object[] { arg1 });
	}

	public static String getFormattedString(String cookie, Object arg1, Object arg2)
	{
		return MessageFormat.format(res.getString(cookie), new Object[] { arg1, arg2 });
	}

	public static String getFormattedString(String cookie, Object[] args)
	{
		return MessageFormat.format(res.getString(cookie), args);
	}
}
