package com.novell.application.zenworks.ui;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The ZEN Resource object
 */
public class ZENUIRes
{
	final static ResourceBundle res =
		ResourceBundle.getBundle("com.novell.application.zenworks.ui.ZENUIResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	/**
	 * Returns the requested resource string.
	 * @param key Resource key string.
	 * @return Resource string for the key.
	 */
	public static String getString(String key)
	{
		String retStr = "";
		
		try
		{
			retStr = res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.ui.ZENUIResourceBundle");
		}

		return retStr;
	}

	static Object getObject(String key)
	{
		Object retObj = null;

		try
		{
			retObj = res.getObject(key);
		}
		catch (MissingResourceException mre)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.ui.ZENUIResourceBundle");
		}

		return retObj;
	}

}
