/*
 * Supplies the display strings for the text file policy page as a list resource bundle: each row
 * pairs a lookup key with its text, such as the tab, menu and snapin names.
 */
package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

import java.util.ListResourceBundle;

	public class Resources extends ListResourceBundle
	{
     
    	public Object[][] getContents()
		{
			return contents;
		}
	
		private static final Object[][] contents = 
		{
			{ "CLICK_NEXT", "To continue, click Next." },
			{ "CLOSE", "Close" },
			{ "HELP", "Help" },
			{ "MENU_NAME", "Text File Policy..." },
			{ "TAB_NAME", "Text Files" },
			{ "SNAPIN_DESC", "Text File Policy" },
			{ "SNAPIN_NAME", "Text File Policy" }
		};
	}
