/*
 * Maps vendor codes to display names for lookup through ResourceBundle.
 */
package com.novell.managewise.switchmgmt.summary;

import java.util.ListResourceBundle;

public class VendorNamesBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Keys must be Strings, so codes are looked up as text.
	 */
	static final Object[][] contents =
	{
		 {"52", "Cabletron Systems. Inc."}
		
	};
}
