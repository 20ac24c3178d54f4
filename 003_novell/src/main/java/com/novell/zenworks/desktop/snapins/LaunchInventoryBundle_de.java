/*
 * Supplies German labels for the inventory snap-ins: menu entries, snap-in names and descriptions,
 * minimum-information table headings, hardware and network field names, and error and permission
 * messages. ResourceBundle.getBundle selects it for the de locale. ListResourceBundle reads the
 * rows from getContents on the first lookup, then answers each key from its own map and passes
 * unknown keys to the parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied here; getString, key enumeration and parent fallback are
 * inherited from ListResourceBundle and ResourceBundle.
 */
public class LaunchInventoryBundle_de extends ListResourceBundle
{

	/**
	 * Kept public and argument-free because ResourceBundle.getBundle creates the bundle through
	 * this constructor by reflection.
	 */
	public LaunchInventoryBundle_de()
	{
	}

	/**
	 * Returns the static table itself, not a copy, so all instances share this one array.
	 */
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MenuItem_Inventory", 		"&Inventar"},
	 	{"Key_String_MenuItem_Query", 			"I&nventarabfrage..."},
	 	{"Key_String_MenuItem_SWLE", 			"&Softwarebestandsliste bearbeiten"},
	 	{"Key_String_MoreWSInformation",		"Weitere Arbeitsstationsdaten..."},
	 	{"Key_String_LaunchQuery_SnapinName", 	"Snapin zum Start der Abfrage"},
	 	{"Key_String_LaunchQuery_SnapinDescription", "Dieses Snapin startet die Inventarabfrage"},
	 	{"Key_String_LaunchSWLE_SnapinName", 	"Snapin zum Start des Editors f\u00fcr Softwareliste"},
	 	{"Key_String_LaunchSWLE_SnapinDescription", "Dieses Snapin startet den Editor f\u00fcr Softwareliste"},
	 	{"Key_String_InventoryPageSnapinName", 	"Snapin Inventarseite"},
		{"Key_String_InventoryPageSnapinDescription", "Dieses Snapin zeigt Mindestdaten einer Arbeitsstation"},
		{"Key_String_InventoryPageTabName", 	"ZENworks-Inventar"},
	 	{"Key_String_InventoryPageMenuName", 	"Mindestdaten"},
	 	{"Key_String_LaunchINV_SnapinName", 	"Snapin zum Start des Inventars"},
	 	{"Key_String_LaunchINV_SnapinDescription", "Dieses Snapin startet die Inventar\u00fcbersicht"},
	 	{"Key_String_MinTable_Column_Type", 	"Inventarposten"},
	 	{"Key_String_MinTable_Column_Value",	"Inventarinformationen"},
	 	{"Key_String_AssetTag", 				"Inventaretikett"},
	 	{"Key_String_CompManufacturer", 		"Computerhersteller"},
	 	{"Key_String_CompModel", 				"Computermodell"},
	 	{"Key_String_ModelNumber", 				"Modellnummer"},
	 	{"Key_String_SerialNum", 				"Seriennummer"},
	 	{"Key_String_NovellClient", 			"Novell Client-Version"},
	 	{"Key_String_Processor", 				"Prozessorfamilie"},
	 	{"Key_String_OS", 						"BS-Typ"},
	 	{"Key_String_OSVersion", 				"BS-Version"},
	 	{"Key_String_Disk", 					"Festplatteninformationen"},
	 	{"Key_String_Memory", 					"Arbeitsspeichergr\u00f6\u00dfe"},
	 	{"Key_String_Video", 					"Videotyp"},
	 	{"Key_String_IPAddress", 				"IP-Adresse"},
	 	{"Key_String_IPXAddress", 				"IPX-Adresse"},
	 	{"Key_String_MacAddress", 				"MAC-Adresse"},
	 	{"Key_String_SubnetMask", 				"Teilnetzmaske"},
	 	{"Key_String_NICType", 					"NIC-Typ"},
	 	{"Key_String_BIOS_Type", 				"BIOS-Typ"},
	 	{"Key_String_LastScanStatus", 			"&Letzter Absuchestatus:"},
	 	{"Key_String_Mininfo", 					"&Mindestdaten der Arbeitsstation:"},
	 	{"Key_String_MoreWSInformation", 		"&Weitere Arbeitsstationsdaten..."},
	 	{"Key_String_NoPermissionToRead", 		"Kein Leserecht f\u00fcr aktuellen Benutzer"},
	 	{"ERROR_IN_DB",							"Verbindung zur Inventardatenbank nicht m\u00f6glich.\nStellen Sie sicher, dass die Datenbankobjekt-Eigenschaften ordnungsgem\u00e4\u00df eingestellt sind."},
	 	{"ERROR_DB_NOTUP",						"Verbindung zur Inventardatenbank nicht m\u00f6glich. \u00dcberpr\u00fcfen Sie die Netzwerkverbindungen und vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
	 	{"ERRTITLE",							"Fehler"},
	 	{"Key_String_InventoryNotLaunched",		"Inventar kann nicht gestartet werden"},
	 	{"Key_String_QueryNotLaunched",			"Die Inventarabfrage kann nicht gestartet werden.\nStellen Sie sicher, dass Sie \u00fcber ausreichende Rechte f\u00fcr diesen Vorgang verf\u00fcgen."},
	 	{"Key_String_OperationNotPerformed",	"Dieser Vorgang kann nicht durchgef\u00fchrt werden.\nStellen Sie sicher, dass Sie \u00fcber ausreichende Rechte f\u00fcr diesen Vorgang verf\u00fcgen."},
	 	{"Key_String_SWLENotLaunched",			"Editor f\u00fcr Softwareliste kann nicht gestartet werden"}
	};

}
