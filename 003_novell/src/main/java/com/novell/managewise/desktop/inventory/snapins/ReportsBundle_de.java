/*
 * German text for the server inventory reports: the snap-in names, error messages, catalog names,
 * a title and a longer description for each report and listing, and the labels for the values a
 * report asks for. It is a ListResourceBundle, so ResourceBundle picks it for German locales by
 * the _de suffix. Callers read each value by key from the table that getContents returns.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * German strings
 */
public class ReportsBundle_de extends ListResourceBundle
{
	/**
	 * Each row is a String key and its value, and keys are case-sensitive. Each report and listing
	 * title pairs with a row whose key adds _DESCRIPTION, for example SERVER_OS_LISTING and
	 * SERVER_OS_LISTING_DESCRIPTION, so adding a report means adding both rows. Long texts are
	 * split into literals joined with +, which Java folds into one constant, and \n\n inside them
	 * starts a new paragraph. Umlauts are written as Unicode escapes, which Java turns into
	 * characters as it reads the source. INVALID_INPUT_TEMPLATE keeps {0} as literal text, filled
	 * only if a caller formats it with MessageFormat.
	 */
	public Object[][] contents =
	{
		{"REPORTS_SNAPIN_NAME", "Inventarberichte"},
		{"REPORTS_SNAPIN_DESCRIPTION", "Inventarberichte"},
		{"REPORTS_MENU_NAME", "In&ventarberichte"},
		{"REPORTS_TRACER_NAME", "Serverinventarberichte"},

		{"DB_PROPERTIES_NOT_CONFIGURED_ERROR",
		"W\u00e4hlen Sie vor dem Erstellen der Berichte die Datenbank aus (klicken Sie auf 'Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')."},
		{"ERROR_LOADING_REPORTS",  "Fehler beim Laden der Berichte"},

		{"REPORTS_MODULE_NAME", "Serverinventarberichte"},
		
		{"INVENTORY_REPORT_CATALOG_NAME", "Serverinventarberichte"},
		{"INVENTORY_LIST_CATALOG_NAME", "Serverinventarlisten"},

		{"GENERAL_SERVER_INVENTORY_REPORT", "Allgemeiner Serverinventarbericht"},
		{"GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION",
		"Erstellt einen Bericht mit allgemeinen Informationen zum " +
		"ausgew\u00e4hlten Server.\n\nDer Bericht umfasst BIOS, " +
		"Beschreibung zu Computer und Betriebssystem, Prozessor, " +
		"Videotyp, Anzeigedetails, NIC-Typ, Festplatte, IP-Adresse und MAC-Adresse."},

		{"HARDWARE_INVENTORY_REPORT", "Hardware-Inventarbericht"},
		{"HARDWARE_INVENTORY_REPORT_DESCRIPTION",
		"Erstellt einen Bericht mit Hardware-Informationen zum " +
		"ausgew\u00e4hlten Server.\n\nDer Bericht umfasst " +
		"herk\u00f6mmlichen Arbeitsspeicher, erweiterten " +
		"Arbeitsspeicher, Prozessor, Festplatte, Videotyp und "+
		"Modem."},
		{"ASSET_MANAGEMENT_REPORT", "Inventarverwaltungsbericht"},
		{"ASSET_MANAGEMENT_REPORT_DESCRIPTION", 
		"Erstellt einen Bericht mit Informationen zur Inventarverwaltung " +
		"des ausgew\u00e4hlten Servers.\n\n" + 
		"Der Bericht umfasst BIOS, Beschreibungen zum Computer und " +
		"Betriebssystem sowie zum Prozessor."},
		{"NETWORKING_INFORMATION_REPORT", "Netzwerkinformationsbericht"},
		{"NETWORKING_INFORMATION_REPORT_DESCRIPTION", 
		"Erstellt einen Bericht mit Netzwerkinformationen zum " +
		"ausgew\u00e4hlten Server.\n\nDieser umfasst Betriebssystembeschreibung, " +
		"MAC-Adresse, NIC-Typ, IP-Adresse und Netzwerkzuordnung."},
		{"SERVER_SCAN_TIME_LISTING", "Serverliste mit Absuchzeiten"},
		{"SERVER_SCAN_TIME_LISTING_DESCRIPTION", 
		"Erzeugt eine Liste aller Server sowie der zugeh\u00f6rigen " +
		"Datums- und Zeitangaben der letzten Inventarabsuche."},
		{"SERVER_OS_LISTING", "Serverliste nach Betriebssystem"},
		{"SERVER_OS_LISTING_DESCRIPTION", "Erstellt eine Liste aller Server " +
		"mit dem ausgew\u00e4hlten BS-Namen und der " +
		"BS-Version sowie der Gesamtzahl solcher Server."},
		{"SERVER_BIOS_LISTING", "Serverliste nach BIOS"},
		{"SERVER_BIOS_LISTING_DESCRIPTION", "Erstellt eine Liste " +
		"aller Server mit dem angegebenen BIOS-Versionsdatum und " + 
		"der Gesamtzahl solcher Server."},
		{"SERVER_PROCESSOR_FAMILY_LISTING", "Serverliste nach Prozessorfamilie"},
		{"SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit der ausgew\u00e4hlten " +
		"Prozessorfamilie und der Gesamtzahl solcher Server."},

		{"SERVER_PROCESSOR_GTE_LISTING", "Serverliste nach Prozessorgeschwindigkeit schneller als"},
		{"SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", "Erstellt eine Liste "+
		"aller Server mit einer schnelleren Prozessorgeschwindigkeit als "+
		"der angegebenen (in MHz) und der Gesamtzahl solcher Server."},

		{"SERVER_PROCESSOR_LTE_LISTING", "Serverliste nach Prozessorgeschwindigkeit langsamer als"},
		{"SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit einer langsameren " +
		"Prozessorgeschwindigkeit als der angegeben (in MHz) und " + 
		"der Gesamtzahl solcher Server."},
		{"SERVER_MEMORY_GTE_LISTING", "Serverliste nach Arbeitsspeicher gr\u00f6\u00dfer als"},		
		{"SERVER_MEMORY_GTE_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit einem gr\u00f6\u00dferen " +
		"Arbeitsspeicher als dem angegebenen (in MB) und der " + 
		"Gesamtzahl solcher Server."},
		{"SERVER_MEMORY_LTE_LISTING", "Serverliste nach Arbeitsspeicher kleiner als"},

		{"SERVER_MEMORY_LTE_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit einem kleineren " +
		"Arbeitsspeicher als dem angegebenen (in MB) und der " + 
		"Gesamtzahl solcher Server."},
		{"SERVER_VIDEO_ADAPTOR_LISTING", "Serverliste nach Grafikkarte"},
		{"SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit der ausgew\u00e4hlten " +
		"Grafikkarte und der Gesamtzahl solcher Server."},

		{"SERVER_NIC_ADAPTOR_LISTING", "Serverliste nach Netzwerkadapter"},
		{"SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit dem angegebenen " +
		"Netzwerkadapter und der Gesamtzahl solcher Server."},

		{"SOFTWARE_LISTING", "Serversoftwareliste nach Software"},
		{"SOFTWARE_LISTING_DESCRIPTION", 
		"Erstellt eine Liste aller Server mit dem angegebenen Namen und der " + 
		"Version der Software sowie der Gesamtzahl solcher Server."},

		{"SERVER_SOFTWARE_LISTING", "Serversoftwareliste nach Server"},
		{"SERVER_SOFTWARE_LISTING_DESCRIPTION", 
		"Erzeugt eine Liste der gesamten auf einem Server installierten Software."},

		{"SERVER_DRIVER_LISTING", "Servertreiberliste nach Server"},
		{"SERVER_DRIVER_LISTING_DESCRIPTION", 
		"Erzeugt eine Liste aller auf dem ausgew\u00e4hlten " +
		"Server installierten Treiber."},

		{"SOFTWARE_SUMMARY_LISTING", "Software-\u00dcbersichtsliste"},
		{"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", 
		"Erzeugt eine Liste mit der Anzahl der Server, die \u00fcber " +
		"die angegebene Software und Softwareversion verf\u00fcgen."},		

		// The following strings are used for the Variable prompts
		{"SERVER_OBJECT_NAME", "Vollst\u00e4ndiger Serverobjektname"},

		{"OS_TYPE", "Betriebssystemtyp"},
		{"OS_VERSION", "Version des Betriebssystems"},

		{"PROCESSOR_FAMILY", "Prozessorfamilie"},
		{"BIOS_RELEASE_DATE", "BIOS-Versionsdatum"},
		{"PROCESSOR_GTE", "Prozessoren mit einer Geschwindigkeit (in MHz) gr\u00f6\u00dfer oder gleich"},
		{"PROCESSOR_LTE", "Prozessoren mit einer Geschwindigkeit (in MHz) kleiner oder gleich"},
		{"MEMORY_GTE", "Server mit einem Arbeitsspeicher (in MB) gr\u00f6\u00dfer oder gleich"},
		{"MEMORY_LTE", "Server mit einem Arbeitsspeicher (in MB) kleiner oder gleich"},
		{"VIDEO_ADAPTOR", "Grafikkartentyp"},
		{"NIC_ADAPTOR", "Netzwerkadaptertyp"},
		{"SOFTWARE_PRODUCT_NAME", "Name des Softwareprodukts"},
		{"SOFTWARE_PRODUCT_VERSION", "Version des Softwareprodukts"},

		{"WILDCARD_NOTE", "Hinweis: Platzhalter sind zul\u00e4ssig."},
		{"ERROR_LOADING_REPORTS", "Fehler beim Laden der Berichte"},
		{"INVALID_INPUT_TEMPLATE", "Ung\u00fcltige Eingabe unter {0}"},
	};
	/**
	 * ListResourceBundle calls this when the bundle first needs a key and copies the rows, in
	 * order, into its own map, so changes to contents after that are not seen. A key that appears
	 * twice, as ERROR_LOADING_REPORTS does, keeps the later row; both rows here carry the same
	 * text, so lookups see no difference. A null key or value would make that copy throw
	 * NullPointerException, and a non-String key would throw ClassCastException.
	 */
	public Object[][] getContents()
	{
		// contents is a non-static field, so each instance builds its own array when constructed.
		// ResourceBundle.getBundle normally caches one instance per base name and locale, so in
		// practice this array is usually built once.
		return contents;
	}

}
