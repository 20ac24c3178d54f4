package com.novell.application.rbs;

import java.util.ResourceBundle;

/**
 * The role based services' messages (resource.RbsResource).
 */
public class RbsUtility
{
	private static ResourceBundle s_Resource = null;

	private RbsUtility()
	{
	}

	public static synchronized String getString(String key)
	{
		if (s_Resource == null)
			s_Resource = ResourceBundle.getBundle("com.novell.application.rbs.resource.RbsResource");
		return s_Resource.getString(key);
	}
}
