/*
 * Supplies German text for status keys and inventory service names as a ListResourceBundle
 * selected for German locales by the _de suffix.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_de extends ListResourceBundle
{
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Hands back the static table below, which is initialized when the class loads, before any
		// instance can call this.
		return contents;
	}

	/**
	 * Seventeen rows: sixteen Key_string_ keys and one UnKnown key; the trailing comma after the
	 * last row is legal Java and adds no row.
	 */
	static final Object[][] contents = {
		{ "Key_string_Information", "Informationen" },
		{ "Key_string_Warning", "Achtung" },
		{ "Key_string_Error", "Fehler" },
		{ "Key_string_Scanner", "Scanner" },
		{ "Key_string_Strorer", "Ablage" },
		{ "Key_string_Publisher", "Sender" },
		{ "Key_string_Subscriber", "Empfänger" },
		{ "Key_string_Selector", "Wähler" },
		{ "Key_string_NDS_Accessor", "Roll-up-Planer" },
		{ "Key_string_ServiceLoader", "Service-Manager" },
		{ "Key_string_ScanCollector", "Absuchesammler" },
		{ "Key_string_InventorySyncScheduler", "Inventarsynchronisierungsplaner" },
		{ "Key_string_InventorySyncService", "Inventarsynchronisierungsservice" },
		{ "Key_string_InventoryRemovalService", "Inventarentfernungsservice" },
		{ "Key_string_TCPReceiver", "TCP-Empfänger" },
		{ "Key_string_UpgradeService", "Aktualisierungsservice" },
		{ "UnKnown", "Unbekannt" },
		};
    
}
