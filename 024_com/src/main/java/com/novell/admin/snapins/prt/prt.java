package com.novell.admin.snapins.prt;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the printer pages their localized strings.
 */
class prt
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.prt.prtResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.snapins.prt.prt");
		}
	}
}
