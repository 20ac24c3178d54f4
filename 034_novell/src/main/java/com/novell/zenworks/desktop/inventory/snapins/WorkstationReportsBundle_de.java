/*
 * Provides the German texts for the workstation inventory reports snap-in. These are the menu and
 * module names, the title and description of each inventory report and workstation listing, the
 * labels of the inputs those reports ask for, and a few error messages. When
 * ResourceBundle.getBundle resolves a German locale for this base name, it creates this class, and
 * the inherited lookup methods read the key/value rows exposed by getContents. Several
 * descriptions embed "\n\n" to put a blank line between a summary sentence and the list of report
 * sections.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * All lookup logic is inherited. A key that is not listed here is looked up in the parent bundle
 * that getBundle attached, and a key that no bundle in the chain holds throws
 * MissingResourceException.
 */
public class WorkstationReportsBundle_de extends ListResourceBundle
{
	/**
	 * The rows fall into groups: snap-in, menu and catalog names; report and listing titles, each
	 * followed by its _DESCRIPTION row; input labels such as OS_TYPE or MEMORY_LOWER_BOUND; and
	 * then the messages. Keys must be unique Strings and must stay the same across the locale
	 * bundles. Units and formats are part of the label text, for example "(in MHz)", "(in MB)" and
	 * "(MM/TT/JJ)", so a change to an expected input format means editing every locale.
	 * INVALID_INPUT_TEMPLATE holds a {0} placeholder in java.text.MessageFormat syntax, and it
	 * stays literal unless the string is formatted with an argument.
	 */
	public Object[][] contents = {
			{ "REPORTS_SNAPIN_NAME", "Inventarberichte" },
			{ "REPORTS_SNAPIN_DESCRIPTION", "Inventarberichte" },
			{ "REPORTS_MENU_NAME", "ZENwor&ks-Berichte..."},
			{ "REPORTS_MODULE_NAME", "Inventarberichte" },
			{ "INVENTORY_REPORT_CATALOG_NAME", "Arbeitsstationsinventarberichte" },
			{ "INVENTORY_LIST_CATALOG_NAME", "Arbeitsstationsinventarlisten" },
			{ "GENERAL_WORKSTATION_INVENTORY_REPORT", "Allgemeiner Arbeitsstationsinventarbericht" },
			{ "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "Erstellt einen Bericht mit allgemeinen Informationen zur gewählten Arbeitsstation."
			  				+ "\n\n" + "Der Bericht umfasst BIOS, Beschreibung zu Computer, Betriebssystem, Prozessor, Anzeigedetails, NIC, physikalisches Plattenlaufwerk, IP-Adresse und Mac."},
			{ "ALL_SOFTWARE_INVENTORY_REPORT", "Software-Inventarbericht zu gesamtem Standort" },
			{ "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Erstellt einen Bericht mit Software-Informationen zur gesamten Software, die auf "
					+ "der angegebenen Datenbank-Standort vorhanden ist." },
			{ "WORKSTATION_HARDWARE_INVENTORY_REPORT", "Hardware-Inventarbericht" },
			{ "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION", "Erstellt einen Bericht mit Hardware-Informationen zur ausgewählten Arbeitsstation."
							 + "\n\n" + "Der Bericht umfasst Arbeitsspeicher, Prozessor, Anzeigedetails, physikalisches Plattenlaufwerk und Modem." },
			{ "WORKSTATION_ASSET_MANAGEMENT_REPORT", "Inventarverwaltungsbericht" },
			{ "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "Erstellt einen Bericht mit Informationen zur Inventarverwaltung der ausgewählten Arbeitsstation."
								+ "\n\n" + "Der Bericht umfasst BIOS, Beschreibungen zum Computer und Betriebssystem sowie zu Prozessor." },
			{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT", "Software-Inventarbericht" },
			{ "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "Erstellt einen Bericht mit Software-Informationen zur ausgewählten Arbeitsstation." },
			{ "WORKSTATION_NETWORKING_INFORMATION_REPORT", "Netzwerkinformationsbericht" },
			{ "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "Erstellt einen Bericht mit Netzwerkinformationen zur ausgewählten Arbeitsstation."
							+ "\n\n" + "Der Bericht umfasst Beschreibungen zu Betriebssystem, NIC und IP sowie Mac-Adressen." },
			{ "WORKSTATION_SCAN_TIME_LISTING", "Arbeitsstationsliste nach Absuchzeit" },
			{ "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen und der dazugehörigen Daten und Zeiten der letzten Inventarabsuche." },
			{ "WORKSTATION_OS_LISTING", "Arbeitsstationsliste nach Betriebssystem" },
			{ "WORKSTATION_OS_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit dem ausgewählten Betriebssystem und der Versionsnummer sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "WORKSTATION_BIOS_LISTING", "Arbeitsstationsliste nach BIOS" },
			{ "WORKSTATION_BIOS_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit bestimmtem BIOS-Installationsdatum sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "WORKSTATION_PROCESSOR_LISTING", "Arbeitsstationsliste nach Prozessor" },
			{ "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit der ausgewählten Prozessorfamilie sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "WORKSTATION_PROCESSOR_SPEED_LISTING", "Arbeitsstationsliste nach Prozessorgeschwindigkeit" },
			{ "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen innerhalb eines bestimmten Prozessorgeschwindigkeitsbereichs (in MHz) sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "WORKSTATION_MEMORY_LISTING", "Arbeitsstationsliste nach Arbeitsspeicher" },
			{ "WORKSTATION_MEMORY_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit einem bestimmten Arbeitsspeicherumfang (in MB) sowie der Gesamtanzahl der betreffenden Arbeitsstationen." },
			{ "WORKSTATION_VIDEO_ADAPTOR_LISTING", "Arbeitsstationsliste nach Grafikkarte" },
			{ "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit bestimmter Grafikkarte sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "WORKSTATION_NETWORK_ADAPTOR_LISTING", "Arbeitsstationsliste nach Netzwerkadapter" },
			{ "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit bestimmtem Netzwerkadapter sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "WORKSTATION_SOFTWARE_LISTING", "Arbeitsstationsliste nach Software" },
			{ "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit bestimmter Software und Versionsnummer sowie der Gesamtanzahl entsprechender Arbeitsstationen." },
			{ "SOFTWARE_SUMMARY_LISTING", "Software-Übersichtsliste" },
			{ "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Erstellt eine Liste aller Arbeitsstationen mit bestimmter Software und Versionsnummer sowie deren Gesamtanzahl." },
			{ "WORKSTATION_NAME", "Eindeutiger Name der Arbeitsstation" },
			{ "DB_SITE_NAME", "Name des Datenbankstandorts" },
			{ "OS_TYPE", "Betriebssystemtyp" },
			{ "OS_VERSION", "Version des Betriebssystems" },
			{ "PROCESSOR_FAMILY", "Prozessorfamilie" },
			{ "BIOS_INSTALL_DATE", "BIOS-Installationsdatum (MM/TT/JJ)" },
			{ "PROCESSOR_SPEED_LOWER_BOUND", "Untergrenze der Prozessorgeschwindigkeit (in MHz)" },
			{ "PROCESSOR_SPEED_UPPER_BOUND", "Obergrenze der Prozessorgeschwindigkeit (in MHz)" },
			{ "MEMORY_LOWER_BOUND", "Untergrenze der Arbeitsspeicherblöcke (in MB)" },
			{ "MEMORY_UPPER_BOUND", "Obergrenze der Arbeitsspeicherblöcke (in MB)" },
			{ "VIDEO_ADAPTOR", "Video-Architektur" },
			{ "NETWORK_ADAPTOR", "Netzwerkadaptername" },
			{ "SOFTWARE_NAME", "Softwarename" },
			{ "SOFTWARE_VERSION", "Softwareversion" },
			{ "WILDCARD_NOTE", "Hinweis: Platzhalter sind zulässig." },
			{ "ERROR_LOADING_REPORTS", "Ein Fehler ist aufgetreten beim Laden der Berichte" },
			{ "DB_PROPERTIES_NOT_CONFIGURED_ERROR", "Wählen Sie vor dem Erstellen der Berichte eine Datenbank aus ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')" },
			{ "INVALID_INPUT_TEMPLATE", "Ungültige Eingabe unter {0}" } 
	};
	/**
	 * ListResourceBundle calls this when the first lookup arrives and copies the rows into its own
	 * key table. For example, getString("OS_VERSION") returns "Version des Betriebssystems".
	 * getString("REPORTS_MENU_NAME") returns "ZENwor&ks-Berichte..." with the ampersand intact,
	 * because the bundle does no processing of values. getString casts the value to String, which
	 * holds for every row here.
	 */
	public Object[][] getContents() { 
		return contents; 
	}
}
