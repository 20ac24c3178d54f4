package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * The texts of the VPN server's client support setting (GlobalView), by the number its agent
 * reports. No file names the setting's values, so each is shown as its number.
 */
public class ClientSupportBundle extends ListResourceBundle
{
	private static final Object[][] contents = {};

	public Object[][] getContents()
	{
		return contents;
	}
}
