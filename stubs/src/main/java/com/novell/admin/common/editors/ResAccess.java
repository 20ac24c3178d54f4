/*
 * Stand-in for the console host's editor resources access (com.novell.admin.common.editors):
 * texts and layout numbers of the value editors, from EditorResources.
 */
package com.novell.admin.common.editors;

import java.util.ResourceBundle;

public class ResAccess
{
	private static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.admin.common.editors.EditorResources");

	/**
	 * Throws MissingResourceException for an unknown key.
	 */
	public static String getString(String key)
	{
		return res.getString(key);
	}

	public static int getInt(String key)
	{
		return ((Integer) res.getObject(key)).intValue();
	}
}
