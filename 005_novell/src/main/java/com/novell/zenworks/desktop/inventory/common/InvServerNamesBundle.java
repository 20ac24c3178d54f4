/*
 * Supplies the display text for the inventory server role names as a ListResourceBundle, looked up
 * by fixed English keys, and InvServiceInfo loads it by class name. Keys that mention workstations
 * map to text that says managed nodes.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle extends ListResourceBundle {
	static final Object[][] contents = {
		{"Root Server", "Root Server"},
		{"Root Server with Workstations", "Root Server with Managed Nodes"},
		{"Intermediate Server", "Intermediate Server"},
		{"Intermediate Server with Database", "Intermediate Server with Database"},
		{"Intermediate Server with Database & Workstations", "Intermediate Server with Database & Managed Nodes"},
		{"Intermediate Server with Workstations", "Intermediate Server with Managed Nodes"},
		{"Leaf Server", "Leaf Server"},
		{"Leaf Server with Database", "Leaf Server with Database"},
		{"Standalone Server", "Standalone Server"},
		{"ZENWorksInvService", "ZENWorksInvService"}
	};
	
	/**
	 * Returns the same static array on every call.
	 */
	public Object[][] getContents() { 
		return contents;
	}
}
