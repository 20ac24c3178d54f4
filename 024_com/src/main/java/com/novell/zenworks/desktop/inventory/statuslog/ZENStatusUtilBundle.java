/*
 * Supplies the English labels that ZENStatusSupportUtil loads by this class's name, looking them
 * up by key to turn message and module type numbers into display text.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its label. The "UnKnown" row serves the default branches, and looking
	 * up a key missing here makes getString throw MissingResourceException.
	 */
	static final Object[][] contents =
		{
			{"Key_string_Information", "Information"},
			{"Key_string_Warning", "Warning"},
			{"Key_string_Error", "Error"},

			{"Key_string_Scanner", "Scanner"},
			{"Key_string_Strorer", "Storer"},
			{"Key_string_Publisher", "Sender"},
			{"Key_string_Subscriber", "Receiver"},
			{"Key_string_Selector", "Selector"},
			{"Key_string_NDS_Accessor", "Roll-Up Scheduler"},
			{"Key_string_ServiceLoader", "Service Manager"},
			{"Key_string_ScanCollector", "Scan Collector"},
			{"Key_string_InventorySyncScheduler", "Inventory Sync Scheduler"},
			{"Key_string_InventorySyncService", "Inventory Sync Service"},
			{"Key_string_InventoryRemovalService", "Inventory Removal Service"},
			{"Key_string_TCPReceiver", "TCP Receiver"},
			{"Key_string_UpgradeService", "Upgrade Service"},

			{"UnKnown", "Unknown"}
		};
}
