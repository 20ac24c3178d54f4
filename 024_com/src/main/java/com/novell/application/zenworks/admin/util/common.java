package com.novell.application.zenworks.admin.util;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of this package's pages, from CommonResourceBundle; a missing key becomes AdminError.
 */
public class common
{
	public static final String NAME = "com.novell.application.zenworks.admin.util";
	static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".CommonResourceBundle");
	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, NAME + ".CommonResourceBundle");
		}
	}
}
