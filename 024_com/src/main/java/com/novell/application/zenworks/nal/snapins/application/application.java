package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Wrapper for accessing the ApplicationResourceBundle strings and objects of the
 * application object's snap-ins.
 */
public class application
{
	public static final String NAME = new String("com.novell.application.zenworks.nal.snapins.application.application");

	static final ResourceBundle res =
	    ResourceBundle.getBundle("com.novell.application.zenworks.nal.snapins.application.ApplicationResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	public static String getString(String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (MissingResourceException e)
		{
			System.out.println("Couldn't find resource for key: " + key);
			throw new AdminError(MISSING_RESOURCE, NAME);
		}
	}

	public static Object getObject(String objKey)
	{
		try
		{
			return res.getObject(objKey);
		}
		catch (MissingResourceException e)
		{
			System.out.println("Couldn't find resource for key: " + objKey);
			throw new AdminError(MISSING_RESOURCE, NAME);
		}
	}
}
