package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.admin.common.exceptions.AdminError;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static lookup helpers over RequirementResourceBundle. A missing key becomes an AdminError carrying
 * MISSING_RESOURCE and the package name.
 */
final class Res
{
	public static final String PACKAGE_NAME = new String("com.novell.application.servman.admin.ssp.classes.component.requirement");
	public static final String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME + ".RequirementResourceBundle");
	static final ResourceBundle res = ResourceBundle.getBundle (RESOURCE_BUNDLE_NAME);

	private final static int MISSING_RESOURCE = 1;

	public static String getString (String key)
	throws AdminError
	{
		try
		{
			return res.getString (key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}

	public static String getFormattedString (String key, String param)
	throws AdminError
	{
		return getFormattedString (key, new String[] { param });
	}

	public static String getFormattedString (String key, String[] params)
	throws AdminError
	{
		try
		{
			return MessageFormat.format (res.getString (key), params);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError (MISSING_RESOURCE, PACKAGE_NAME);
		}
	}
}
