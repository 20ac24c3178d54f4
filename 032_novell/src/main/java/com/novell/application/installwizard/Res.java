package com.novell.application.installwizard;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Resource class for the install wizard: a wrapper for InstallWizardResourceBundle.
 */
public final class Res
{
	public static final String PACKAGE_NAME = "com.novell.application.installwizard";

	/**
	 * The platform line break, used by the bundle rows that span lines.
	 */
	public static final String lineSeparator = System.getProperty("line.separator");

	static final ResourceBundle res =
		ResourceBundle.getBundle(PACKAGE_NAME + ".InstallWizardResourceBundle");

	public static String getString(String tag)
	{
		return res.getString(tag);
	}

	public static Object getObject(String tag)
	{
		return res.getObject(tag);
	}

	public static String getFormattedString(String cookie, Object arg1)
	{
		return MessageFormat.format(res.getString(cookie), new Object[] { arg1 });
	}

	public static String getFormattedString(String cookie, Object arg1, Object arg2)
	{
		return MessageFormat.format(res.getString(cookie), new Object[] { arg1, arg2 });
	}

	public static String getFormattedString(String cookie, Object arg1, Object arg2, Object arg3)
	{
		return MessageFormat.format(res.getString(cookie), new Object[] { arg1, arg2, arg3 });
	}
}
