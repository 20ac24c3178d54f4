package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

/**
 * The texts of a VPN member's call direction (ConnectionsView), by the number its agent reports.
 * No file names the direction values, so each is shown as its number.
 */
public class CallDirectionBundle extends ListResourceBundle
{
	private static final Object[][] contents = {};

	public Object[][] getContents()
	{
		return contents;
	}
}
