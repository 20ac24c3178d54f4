package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the cluster snap-ins their localized strings.
 */
public class NCSStrings
{
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.ndssnapins.ncs.NCSResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.ncs.NCSStrings");
		}
	}
}
