package com.novell.zenworks.desktop.snapins;

import java.util.ResourceBundle;

/**
 * The name of the tab the inventory pages of an object share in the property book.
 */
public class InventoryCommonTabNames
{
	private static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");

	public static String getCommonInventoryTabName()
	{
		return resource.getString("Key_String_InventoryPageTabName");
	}
}
