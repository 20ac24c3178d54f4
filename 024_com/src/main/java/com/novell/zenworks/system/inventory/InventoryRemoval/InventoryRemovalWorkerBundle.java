package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

/**
 * Console messages the worker prints when it starts and when it stops.
 */
public class InventoryRemovalWorkerBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"key_string_starting", "Inventory Removal Service started"},
		{"key_string_completed", "Inventory Removal Service stopped"}
	};
}
