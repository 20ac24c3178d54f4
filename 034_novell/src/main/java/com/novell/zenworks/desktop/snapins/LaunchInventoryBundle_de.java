/*
 * Supplies German text for the LaunchInventoryBundle keys: menu item labels, snap-in names and
 * descriptions, the two inventory table headings, workstation field labels, and database and
 * launch error messages. ResourceBundle.getBundle picks this class for a German locale.
 * ListResourceBundle then calls getContents once, on the first lookup, and copies the key-value
 * pairs into its own map. Every later getString or getObject call reads that map, so the static
 * contents array is the only state involved.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * A key not listed here is looked up in the parent bundle that getBundle chains for the same base
 * name, if there is one. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Every value is a String, so getString works for each listed key. The
 * '&' characters and "\n" line breaks are part of the text, and nothing in this class reads them.
 */
public class LaunchInventoryBundle_de extends ListResourceBundle {
    /**
 * Return the contensts of the fields
 */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Key_String_MoreWSInformation is
        // listed twice, and the pairs go into the lookup map in array order. So the later value,
        // "&Weitere Arbeitsstationsdaten...", is the one lookups return, and editing the first
        // entry changes nothing that a caller sees.
        return contents;
    }
    /**
 * Resource bundle for localized strings
 */
    static final Object[][] contents = {
		
			{"Key_String_MenuItem_Inventory",				"&Inventar"},
			{"Key_String_MenuItem_Query",					"I&nventarabfrage..."},
			{"Key_String_MenuItem_SWLE",					"&Softwarebestandsliste bearbeiten"},
			{"Key_String_MoreWSInformation",				"Weitere Arbeitsstationsdaten..."},

			{"Key_String_LaunchQuery_SnapinName",			"Snapin zum Start der Abfrage"},
			{"Key_String_LaunchQuery_SnapinDescription",	"Dieses Snapin startet die Inventarabfrage"},

			{"Key_String_LaunchSWLE_SnapinName",			"Snapin zum Start des Editors für Softwareliste"},
			{"Key_String_LaunchSWLE_SnapinDescription",		"Dieses Snapin startet den Editor für Softwareliste"},

			{"Key_String_InventoryPageSnapinName",			"Snapin Inventarseite"},
			{"Key_String_InventoryPageSnapinDescription",	"Dieses Snapin zeigt Mindestdaten einer Arbeitsstation"},
			{"Key_String_InventoryPageTabName",				"ZENworks-Inventar"},
			{"Key_String_InventoryPageMenuName",			"Mindestdaten"},

			{"Key_String_LaunchINV_SnapinName",				"Snapin zum Start des Inventars"},
			{"Key_String_LaunchINV_SnapinDescription",		"Dieses Snapin startet die Inventarübersicht"},

			{"Key_String_MinTable_Column_Type",				"Inventarposten"},
			{"Key_String_MinTable_Column_Value",			"Inventarinformationen"},

			{"Key_String_AssetTag",							"Inventaretikett"},
			{"Key_String_CompType",							"Computertyp"},
			{"Key_String_CompModel",						"Computermodell"},
			{"Key_String_ModelNumber",						"Modellnummer"},
			{"Key_String_SerialNum",						"Seriennummer"},
			{"Key_String_NovellClient",						"Novell Client-Version"},
			{"Key_String_Processor",						"Prozessorfamilie"},
			{"Key_String_OS",								"BS-Typ"},
			{"Key_String_OSVersion",						"BS-Version"},
			{"Key_String_Disk",								"Festplatteninformationen"},
			{"Key_String_Memory",							"Arbeitsspeichergröße"},
			{"Key_String_Video",							"Videotyp"},
			{"Key_String_IPAddress",						"IP-Adresse"},
			{"Key_String_IPXAddress",						"IPX-Adresse"},
			{"Key_String_MacAddress",						"MAC-Adresse"},
			{"Key_String_SubnetMask",						"Teilnetzmaske"},
			{"Key_String_NICType",							"NIC-Typ"},	
			{"Key_String_BIOS_Type",						"BIOS-Typ"},	
			{"Key_String_LastScanStatus",					"&Letzter Absuchestatus:"},
			{"Key_String_Mininfo",							"&Mindestdaten der Arbeitsstation:"},
			{"Key_String_MoreWSInformation",				"&Weitere Arbeitsstationsdaten..."},

			{"Key_String_NoPermissionToRead",				"Kein Leserecht für aktuellen Benutzer"},

			{"ERROR_IN_DB",									"Verbindung zur Inventardatenbank nicht möglich.\nStellen Sie sicher, dass die Datenbankobjekt-Eigenschaften ordnungsgemäß eingestellt sind."},
			{"ERROR_DB_NOTUP",								"Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbank in Betrieb ist."},
			{"ERRTITLE",									"Fehler"},
			{"Key_String_InventoryNotLaunched",				"Inventar kann nicht gestartet werden"},
			{"Key_String_QueryNotLaunched",					"Inventarabfrage kann nicht gestartet werden"},
			{"Key_String_SWLENotLaunched",					"Editor für Softwareliste kann nicht gestartet werden"},

	};
}
