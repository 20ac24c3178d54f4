package com.novell.application.zfh.admin.snapins.hhpolicies.inventory;

import java.util.ListResourceBundle;

/**
 * Strings of the inventory policy pages, read through inventory.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class InventoryResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "DESCRIPTION", "Description" },
		{ "COLLECT_HARDWARE_LABEL", "&Collect hardware" },
		{ "COLLECT_HARDWARE_TITLE", "Collect hardware" },
		{ "COLLECT_SOFTWARE_LABEL", "&Collect software" },
		{ "COLLECT_SOFTWARE_TITLE", "Collect software" },
		{ "INVENTORY_TAB_NAME", "Inventory" },
		{ "INVENTORY_MENU_NAME", "Inventory" },
	};
}
