/*
 * Supplies German display text for the status report snap-ins as a list resource bundle, in which
 * one static table pairs each lookup key with its translated string. ResourceBundle.getBundle
 * picks this class when it is asked for this base name under a German locale. On the first lookup,
 * ListResourceBundle calls getContents to fill its key map, and later getString calls return the
 * stored text. The entries cover message levels, module names, check boxes, buttons, tool tips,
 * table headings, snap-in names and descriptions, and progress and error messages. Nothing here is
 * computed, because each value is a fixed literal.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own, since ListResourceBundle supplies handleGetObject and getKeys
 * from the table. Lookups match the exact, case-sensitive string, so "RollUPStatusPageSnapinName"
 * is found but "RollUpStatusPageSnapinName" is not. A key that is missing here is passed to the
 * parent bundle if one is set, and otherwise MissingResourceException is thrown. Text such as
 * "Empfänger" is written directly in string literals, so javac must read this source in an
 * encoding that holds those characters.
 */
public class StatusReportUIBundle_de extends ListResourceBundle { 
	/**
	 * ListResourceBundle calls this when it builds its lookup map, which happens once, on the
	 * first key lookup. Each row must be a two-element pair of a String key and a non-null value.
	 * A null key or value throws NullPointerException while loading, and a key that is not a
	 * String throws ClassCastException. If a key is listed twice, the later row replaces the
	 * earlier one in the map.
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself rather than a copy, so every call yields the same
		// array. Values come back unchanged: getString("DisplayedMessages") gives "Angezeigte
		// Nachrichten von {0} bis {1}", and only a later MessageFormat.format call with 1 and 50
		// would turn it into "Angezeigte Nachrichten von 1 bis 50". The & in values such as
		// "E&xportieren..." is likewise stored and returned as part of the string.
		return contents; 
	}

	// Strings to be localised beings with Key_string
	static final Object[][] contents = { 
		{"Key_string_Information",			"Informationen"},
		{"Key_string_Warning",				"Warnmeldung"},
		{"Key_string_Error",				"Fehler"},
		{"Key_string_Scanner",				"Scanner"},
		{"Key_string_Strorer",				"Ablage"},
		{"Key_string_Publisher",			"Sender"},
		{"Key_string_Subscriber",			"Empfänger"},
		{"Key_string_Selector",				"Wähler"},
		{"Key_string_NDS_Accessor",			"Roll-up-Planer"},
		{"Key_string_ServiceLoader",		"Service-Manager"},
		{"Key_string_ScanCollector",		"Absuchesammler"},
		{"Key_string_InventorySyncScheduler", "Inventarsynchronisierungsplaner"},
		{"Key_string_TCPReceiver",			"TCP-Empfänger"},
		{"Key_string_UpgradeService",		"Aktualisierungsservice"},
		{"Key_string_InventorySyncService",	"Inventarsynchronisierungsservice"},
		{"Key_string_InventoryRemovalService", "Inventarentfernungsservice"},
		{"Key_string_DictionaryProvider",	"Wörterbuchanbieter"},
		{"Key_string_DictionaryConsumer",	"Wörterbuchkunde"},

		// Check-boxes
		{"Key_string_ChkBoxInformation",	"&Informationen"},
		{"Key_string_ChkBoxWarning",		"&Warnmeldung"},
		{"Key_string_ChkBoxError",			"&Fehler"},
		{"InfrChkToolTip",					"Informationsmeldungen"},
		{"WarnChkToolTip",					"Warnmeldungen"},
		{"ErrorChkToolTip",					"Fehlermeldungen"},

		// Buttons
		{"OK_Button",						"&OK"},
		{"Cancel_Button",					"&Abbrechen"},

		{"Export_Button",					"E&xportieren..."},
		{"Print_Button",					"&Drucken"},
		{"Help_Button", 					"&Hilfe"},
		{"Next_Button", 					"&Weiter"},
		{"Previous_Button", 				"&Zurück"},

		// Tool tips for buttons
		{"OKButtonToolTip", 				"OK"},
		{"CancelButtonToolTip", 			"Abbrechen"},
		{"ExportButtonToolTip", 			"Tabelleninhalt in Datei exportieren"},
		{"PrintButtonToolTip", 				"Tabelleninhalt drucken"},
		{"HelpButtonToolTip", 				"Hilfe"},
		{"NextButtonToolTip", 				"Nächste 50 Meldungen anzeigen"},
		{"PreviousButtonToolTip", 			"Vorherige 50 Meldungen anzeigen"},

		// Column Headings for Status Page Table
		{"Roll-Up-Start-Time",				"Roll-up-Startzeit"},
		{"ModuleName",						"Ursprung"},
		{"Message-Type",					"Meldungstyp"},
		{"Message",							"Meldung"},

		// For MenuItem
		{"StatusReportTab", 				"Statusbericht"},			
		{"TimeOfLog", 						"Protokollzeit"},
		{"TimeOfScan", 						"Absuchezeit"},
		{"UnKnown", 						"Unbekannt"},
			
		// Roll-Up - Status Snapin
		{"RollUpStatusPage_MenuName", 		"Roll-up-Status"},	// Menu Connection name
		{"RollUPStatusPageSnapinName", 		"Snapin für Roll-Up-Statusseite"},
		{"RollUPStatusPageDescription", 	"Dieses Snapin zeigt den Roll-up-Verlauf des Inventarserviceobjekts an"},	// First line next to the image on top
		{"RollUP_History", 					"Roll-up-Verlauf:"},// Label
		{"Last-Succ-CascadeTime", 			"Letzte Speicherzeit in Stammserver"},// for the last successful cascade time in the cascading case

		// Server Status page Snapin
		{"ServerStatusPage_MenuName", 		"Serverstatus"},	// Menu Con name
		{"ServerStatusPageSnapinName", 		"Snapin für Serverstatus-Seite"},
		{"ServerStatusPageDescription", 	"Dieses Snapin zeigt den Serverstatus des Inventarserviceobjekts an"},	// First line next to the image on top
		{"Server_Status", 					"Serverstatus"},	// Label
		{"ServerStaus_History", 			"Serverstatusverlauf:"},

		// Workstation Status page Snapin
		{"WorkstationStatusPage_MenuName", 	"Absuchestatus"},	// Menu Con name
		{"WorkstationStatusPageSnapinName", "Snapin für Arbeitsstationsstatus-Seite"},
		{"WorkstationStatusPageDescription","Dieses Snapin zeigt den Verlauf der Arbeitsstationsabsuche an"},	// First line next to the image on top
		{"WS_Scan_History", 				"Verlauf der Arbeitsstationsabsuche:"},

		// For the Add-In : ECON
		{"RollUpLogTool_MenuName", 			"&Roll-up-Protokoll..."},
		{"WSScanLogTool_MenuName", 			"&Protokoll zur Arbeitsstationsabsuche..."},
		{"StatusLogToolSnapinName", 		"Snapin für Statusprotokoll-Tool"},
		{"StatusLogToolSnapinDescription", 	"Dieses Snapin zeigt das Roll-up-Protokoll und Arbeitsstations-Absucheprotokoll für einen Container an"},

		// Log TOOL above description
		{"RoolUpLog_NotLaunched", 			"Roll-up-Protokoll kann nicht gestartet werden"},
		{"WSScanLog_NotLaunched", 			"Arbeitsstations-Absucheprotokoll kann nicht gestartet werden"},

		{"StatusLog_EvalLicense_Description","Die Statusinformationen sind möglicherweise nicht zutreffend, da ein Problem mit der Evaluierungslizenz aufgetreten ist."},

		// One line description the messages to be shown.
		{"StatusLogTableDescription", 		"Diese Tabelle zeigt Meldungen zum aktuellen Roll-up aus allen in diesem Container vorhandenen Inventarserviceobjekten"},
		{"WSScanLogTableDescription", 		"Diese Tabelle zeigt Meldungen zur aktuellen Absuche der in diesem Container vorhandenen Arbeitsstationen"},
		{"Unable_To_Read_Messages", 		"Statusmeldungen können nicht gelesen werden"}, //for the display of the messages in the table.
		{"Schema_Not_Extended_forV3", 		"Schema in diesem Baum ist nicht erweitert auf ZENworks for Desktops 3.0 oder spätere Versionen"},
		{"DisplayedMessages",				"Angezeigte Nachrichten von {0} bis {1}"},

		{"RetievingObjects", 				"Objekte aus NDS werden geladen. Bitte warten..."},
		{"ReadingStatusMessages", 			"Statusmeldungen aus NDS werden gelesen. Bitte warten..."},
		{"Server_DN_Where_RollUpStarted",	"Roll-up initialisiert von"},
		{"WS_DN_Where_Scan_Done",			"Abgefragte Arbeitsstation"},
		{"NoInvServiceObjectsPresent",		"Im ausgewählten Container sind keine Inventarserviceobjekte vorhanden"},
		{"NoWSObjectsPresent",				"Im gewählten Container sind keine Arbeitsstationsobjekte vorhanden"},
		{"RollUpLogToolTitle",				"Roll-up-Protokoll"},
		{"WSScanLogToolTitle",				"Arbeitsstations-Absucheprotokoll"},
		{"PrintCancelled_OR_NoDefaultPrinter",
			"Druckvorgang wurde von Benutzer abgebrochen oder es wurde kein Standarddrucker gefunden"},
		{"SelectMessagesText",				"Bestimmen Sie den anzuzeigenden Meldungstyp"},
		{"NoMessagesPresent",				"Es liegen keine Meldungen dieses Typs vor"},
		{"NoRightsToViewLogs",				"Der Benutzer verfügt nicht über Rechte zur Ansicht dieser Meldungen"},
		{"SelectMessageTypes",				"Statusebenen"},
		{"Title_Details",					"Details"},
		{"Close_Button",					"&Schließen"},
		{"CloseButtonToolTip",				"Schließen"},
		{"RollUpFilterText",				"Roll-up erfolgt um"},
		{"RollUpFaultyText",				"Die Roll-up-Richtlinien müssen möglicherweise berichtigt werden. Für den Roll-up-Status werden nur relevante Meldungen angezeigt."},
		{"152",								"152: Die .STR-Datei ist beschädigt. Erstellen Sie einen Zeitplan für einen vollständigen Absuchevorgang aus dem Arbeitsstationsobjekt."},

		{"EXPORT_INPROGRESS",				"Exportvorgang läuft. Bitte warten..."},
		{"EXPORT_SUCCESS",					"Ordnungsgemäß nach {0} exportiert"},
		{"EXPORT_FAILURE",					"Fehler beim Export. Stellen Sie sicher, dass der Computer über ausreichend Festplattenspeicher verfügt."},
	};	
}
