/*
 * Supplies English strings for the copy policy page under four keys: menu item, tab title, snapin
 * name and description.
 */
package com.novell.application.servman.admin.ndssnapins.classes.localfilecopypolicy;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	static private final Object[][] contents = {
			{ "MENU_NAME", "Copy Policy..." }, { "TAB_NAME", "Copy" },
			{ "SNAPIN_DESC", "Copy Policy" }, { "SNAPIN_NAME", "Copy Policy" } };

}
