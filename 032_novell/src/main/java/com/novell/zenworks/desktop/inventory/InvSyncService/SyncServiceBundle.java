package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

/**
 * The console messages of the inventory sync service (SyncServiceWorker): its start, and its end
 * when stopped.
 */
public class SyncServiceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		{"key_string_started", "Inventory Sync Service started"},
		{"key_string_completed", "Inventory Sync Service stopped"}
	};
}
