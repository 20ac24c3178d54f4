package com.novell.application.zfh.admin.snapins.hhpolicies.shared;

import java.util.ListResourceBundle;

/**
 * Strings of the shared policy pages, read through shared.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class SharedResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "NO_READ_ACCESS_TITLE", "No read access" },
		{ "NO_READ_ACCESS_DESCR", "No read access" },
	};
}
