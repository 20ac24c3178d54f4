package com.novell.webaccess.snapins.providers;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the web access provider: the resource bundle of this name. A key the bundle
 * lacks (or a bundle that is not there) shows as the key itself.
 */
public class ResourceProviders
{
	private static ResourceBundle bundle;

	static
	{
		try
		{
			bundle = ResourceBundle.getBundle("com.novell.webaccess.snapins.providers.ResourceProviders");
		}
		catch (MissingResourceException e)
		{
			bundle = null;
		}
	}

	public static String get(String key)
	{
		if (bundle != null)
		{
			try
			{
				return bundle.getString(key);
			}
			catch (MissingResourceException e)
			{
			}
		}
		return key;
	}
}
