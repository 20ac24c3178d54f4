package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * The texts of a VPN member's IPX and IP status (ConnectionsView), by the number its agent
 * reports. No file names the status values, so each is shown as its number.
 */
public class StatusBundle extends ListResourceBundle
{
	private static final Object[][] contents = {};

	public Object[][] getContents()
	{
		return contents;
	}
}
