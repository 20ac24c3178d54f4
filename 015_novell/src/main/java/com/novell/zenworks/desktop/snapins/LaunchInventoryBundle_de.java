package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the German language bundle.
 */
public class LaunchInventoryBundle_de extends ListResourceBundle
{
	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// The "_de" suffix lets ResourceBundle.getBundle select this class for German locales. The
		// static table is handed out directly. ListResourceBundle reads it once, on the first
		// lookup, into its own map, so the bundle's contents are fixed from then on.
		return contents;
	}

	/**
	 * Each row is a key followed by its German text. The keys form a shared contract with the
	 * other inventory bundles, and a key renamed only here is never found. A missing key falls
	 * back to the parent bundle, and if no bundle has it the lookup throws
	 * MissingResourceException. Key_String_LastScanStatus keeps its own trailing colon in each of
	 * these bundles, so the colon is part of the returned text. A null key or value makes loading
	 * throw NullPointerException, and a repeated key keeps only its last row. The '&' marks and
	 * trailing "..." in the menu labels are part of the stored strings.
	 */
	static final Object[][] contents =
	{
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// German Translation for the Inventory menu item
		{ "Key_String_MenuItem_Inventory", "&Inventar" },

		// German translation for the Query menu item
		{ "Key_String_MenuItem_Query", "I&nventarabfrage..." },

		// German translation for the SWLE menu item
		{ "Key_String_MenuItem_SWLE", "&Softwarebestandsliste bearbeiten" },

		// German Translation for the More WS Info menu item
		{ "Key_String_MoreWSInformation", "Weitere Arbeitsstationsdaten..." },

		// German translation for the InventoryQuery snapin name
		{ "Key_String_LaunchQuery_SnapinName", "Snapin zum Start der Abfrage" },

		// German translation for the InventoryQuery snapin description
		{ "Key_String_LaunchQuery_SnapinDescription", "Dieses Snapin startet die Inventarabfrage" },

		// German translation for the SWLE snapin name
		{ "Key_String_LaunchSWLE_SnapinName", "Snapin zum Start des Editors für Softwareliste" },

		// German translation for the SWLE snapin description
		{ "Key_String_LaunchSWLE_SnapinDescription", "Dieses Snapin startet den Editor für Softwareliste" },

		// German translation for the Inventory Page snapin name
		{ "Key_String_InventoryPageSnapinName", "Snapin Inventarseite" },

		// German translation for the Inventory Page snapin description
		{ "Key_String_InventoryPageSnapinDescription", "Dieses Snapin zeigt Mindestdaten einer Arbeitsstation" },

		// German translation for the Inventory Page tab name
		{ "Key_String_InventoryPageTabName", "ZENworks-Inventar" },

		// German translation for the Inventory Page menu name
		{ "Key_String_InventoryPageMenuName", "Mindestdaten" },

		// German translation for LaunchINV snapin name
		{ "Key_String_LaunchINV_SnapinName", "Snapin zum Start des Inventars" },

		// German translation for LaunchINV snapin description
		{ "Key_String_LaunchINV_SnapinDescription", "Dieses Snapin startet die Inventarübersicht" },

		// German translation for the Asset Tag inventory field
		{ "Key_String_AssetTag", "Inventaretikett" },

		// German translation for the Computer Type inventory field
		{ "Key_String_CompType", "Computertyp" },

		// German translation for the Computer Model inventory field
		{ "Key_String_CompModel", "Computermodell" },

		// German translation for the Model Number inventory field
		{ "Key_String_ModelNumber", "Modellnummer" },

		// German translation for the Serial Number inventory field
		{ "Key_String_SerialNum", "Seriennummer" },

		// German translation for the NovellClient inventory field
		{ "Key_String_NovellClient", "Novell Client-Version" },

		// German translation for the Processor inventory field
		{ "Key_String_Processor", "Prozessorfamilie" },

		// German translation for the OS Type inventory field
		{ "Key_String_OS", "BS-Typ" },

		// German translation for the OS Version inventory field
		{ "Key_String_OSVersion", "BS-Version" },

		// German translation for the Disk inventory field
		{ "Key_String_Disk", "Festplatteninformationen" },

		// German translation for the Memory inventory field
		{ "Key_String_Memory", "Arbeitsspeichergröße" },

		// German translation for the Video inventory field
		{ "Key_String_Video", "Videotyp" },

		// German translation for the IP Address inventory field
		{ "Key_String_IPAddress", "IP-Adresse" },

		// German translation for the IPX Address inventory field
		{ "Key_String_IPXAddress", "IPX-Adresse" },

		// German translation for the MAC Address inventory field
		{ "Key_String_MacAddress", "MAC-Adresse" },

		// German translation for the Subnet Mask inventory field
		{ "Key_String_SubnetMask", "Teilnetzmaske" },

		// German translation for the NIC Type inventory field
		{ "Key_String_NICType", "NIC-Typ" },

		// German translation for the BIOS Type inventory field
		{ "Key_String_BIOS_Type", "BIOS-Typ" },

		// German translation for the Last Scan Status field
		{ "Key_String_LastScanStatus", "Letzter Abfragestatus:" },

		// German translation for the "No Permission To Read" field
		{ "Key_String_NoPermissionToRead", "Kein Leserecht für aktuellen Benutzer" },

		// German translation for not launching Inventory
		{ "Key_String_InventoryNotLaunched", "Inventar kann nicht gestartet werden" },

		// German translation for not launching Query
		{ "Key_String_QueryNotLaunched", "Inventarabfrage kann nicht gestartet werden" },

		// German translation for not launching SWLE
		{ "Key_String_SWLENotLaunched", "Editor für Softwareliste kann nicht gestartet werden" },
	};
}
