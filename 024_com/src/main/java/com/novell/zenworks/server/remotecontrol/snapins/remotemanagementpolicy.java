package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ResourceBundle;

/**
 * The texts of the remote management policy pages, read from RemoteManagementPolicyResourceBundle
 * of this package. A missing key throws MissingResourceException, as ResourceBundle does.
 */
public class remotemanagementpolicy
{
	private final static ResourceBundle res =
		ResourceBundle.getBundle("com.novell.zenworks.server.remotecontrol.snapins.RemoteManagementPolicyResourceBundle");

	public static String getString(String key)
	{
		return res.getString(key);
	}
}
