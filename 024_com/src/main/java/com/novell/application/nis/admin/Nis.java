package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gives the NIS snap-ins their texts, sizes and font from NisResourceBundle, for the current
 * locale.
 */
public class Nis
{
	final static ResourceBundle res =
		ResourceBundle.getBundle("com.novell.application.nis.admin.NisResourceBundle");

	final private static int MISSING_RESOURCE = 1;

	/**
	 * Returns the text of the key; a key the bundle does not hold throws AdminError.
	 */
	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException mr)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.nis.admin.Nis");
		}
	}

	/**
	 * Returns the value of the key (a size or a font); the caller casts it.
	 */
	public static Object getObject(String key)
	{
		try
		{
			return res.getObject(key);
		}
		catch (MissingResourceException mr)
		{
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.nis.admin.Nis");
		}
	}
}
