package com.novell.admin.snapins.prt;

import java.util.ListResourceBundle;

/**
 * Text of the keys that the classes of this package look up.
 */
public class prtResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
		{"DRIVER_NT4", "Driver NT4"},
		{"DRIVER_WIN2K", "Driver Win2K"},
		{"DRIVER_WIN9X", "Driver Win9X"},
		{"PRINTER", "Printer"},
	};
}
