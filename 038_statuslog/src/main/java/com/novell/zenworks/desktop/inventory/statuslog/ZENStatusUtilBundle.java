/*
 * Supplies the default key-to-label table that the status support utility loads by this class's
 * fully qualified name.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle extends ListResourceBundle {
   	/**
   	 * ListResourceBundle calls this to build its key lookup, and it gets the shared static array
   	 * back.
   	 */
   	public Object[][] getContents() {
    	return contents;
    }

	/**
	 * Each row is a key followed by its display text, and keys must match the requested ones
	 * exactly. A label need not echo its key; "Key_string_Publisher", for example, shows as
	 * "Sender".
	 */
	static final Object[][] contents = {
        // LOCALIZE THIS
     	{"Key_string_Information" ,"Information"},
     	{"Key_string_Warning" ,"Warning"},
 		{"Key_string_Error" ,"Error"},
 		{"Key_string_Scanner" ,"Scanner"},
		{"Key_string_Strorer" ,"Storer"},
		{"Key_string_Publisher" ,"Sender"},
		{"Key_string_Subscriber" ,"Receiver"},
		{"Key_string_Selector" ,"Selector"},
		{"Key_string_NDS_Accessor" ,"Roll-Up Scheduler"},
		{"Key_string_ServiceLoader" ,"Service Manager"},
		{"Key_string_ScanCollector" ,"Scan Collector"},
		{"Key_string_InventorySyncScheduler" ,"Inventory Sync Scheduler"},
		{"Key_string_InventorySyncService" ,"Inventory Sync Service"},
		{"Key_string_InventoryRemovalService" ,"Inventory Removal Service"},
		{"Key_string_TCPReceiver" ,"TCP Receiver"},
		{"Key_string_UpgradeService" ,"Upgrade Service"},
		{"Key_string_DictionaryProvider" ,"Dictionary Provider"},
		{"Key_string_DictionaryConsumer" ,"Dictionary Consumer"},
		{"UnKnown" ,"Unknown"}

    };
}// End
