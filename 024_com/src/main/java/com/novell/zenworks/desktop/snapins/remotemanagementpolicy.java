package com.novell.zenworks.desktop.snapins;

import java.util.ResourceBundle;

/**
 * The texts of the remote management policy pages, read from RemoteManagementPolicyResourceBundle
 * of this package. A missing key throws MissingResourceException, as ResourceBundle does.
 */
public class remotemanagementpolicy
{
	private final static ResourceBundle res =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.RemoteManagementPolicyResourceBundle");

	public static String getString(String key)
	{
		return res.getString(key);
	}
}
