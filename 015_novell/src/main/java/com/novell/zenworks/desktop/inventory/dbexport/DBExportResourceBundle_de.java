/*
 * Supplies German text for the inventory database export tool: numbered error and info messages,
 * console prompts, progress lines and banner text. Callers fetch strings by key from a
 * ResourceBundle, and getBundle picks this class for a German locale from its _de suffix. Values
 * containing {0}, {1} and so on follow java.text.MessageFormat placeholder syntax, where {0} takes
 * the first argument and {1} the second. A key missing here is looked up in the parent bundle, if
 * any, and getString throws MissingResourceException when no bundle has it.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor, which the implicit default
 * provides, because ResourceBundle.getBundle instantiates bundle classes reflectively. Renaming
 * the class or its _de suffix stops it being found for the German locale.
 */
public class DBExportResourceBundle_de extends ListResourceBundle
{
 /**
  * Returns the shared static array, not a copy. ListResourceBundle calls this once, on the first
  * lookup, and loads every pair into its own table. A later duplicate key would overwrite an
  * earlier one, and a null key or value would cause NullPointerException during that load.
  */
 public Object[][] getContents() {
  return contents;
 }
 /**
  * Rows are ordered as error codes Error_1101 to Error_1125 (25 keys), then info codes Info_1131
  * to Info_1134, then plain keys. Values that start with \n begin their output on a new line. For
  * example, db_export_percentage formatted with the argument 40 gives "40% von Export
  * abgeschlossen". The comma after the last row is legal in a Java array initializer and adds no
  * element.
  */
 static final Object[][] contents = {

        /******  Error Constants  ******/

	{"Error_1101", "Datei \"{0}\" nicht gefunden."},
	{"Error_1102", "Fehler beim Lesen der Datei \"{0}\". Stellen Sie sicher, dass die .EXP- und .CFG-Dateien durch keine andere Anwendung in Gebrauch sind, und führen Sie das Datenexportprogramm aus."},
	{"Error_1103", "Attribut \"{0}\" ist nicht in der Inventardatenbank vorhanden. Stellen Sie sicher, dass die .CFG-Datei gültige Inventarattribute enthält."},
	{"Error_1104", "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."},
	{"Error_1105", "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"."},
	{"Error_1106", "Unable to connect to the Inventory database."},
	{"Error_1107", "Bei Trennung der Verbindung zur Datenbank trat folgender SQL-Ausnahmefehler auf - {0}."},
	{"Error_1108", "Unable to disconnect from the Inventory database."},
	{"Error_1109", "Beim Ausführen der Abfrage \"{0}\" trat folgender SQL-Ausnahmefehler auf - {1}."},
	{"Error_1110", "\"{0}\" ist keine gültige .exp-Datei."},
	{"Error_1111", "Input-output error occurred while writing to the file \"{0}\"."},
	{"Error_1112", "Input-Output error occurred while closing the file \"{0}\"."},
	{"Error_1113", "Input-output error occurred while opening the file \"{0}\" in the Write mode."},
	{"Error_1114", "Spaltentyp für Abfrage \"{0}\" nicht gefunden."},
	{"Error_1115", "Fehler beim Ausführen der Abfrage \"{0}\"."},
	{"Error_1116", "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."},
	{"Error_1117", "Unable to accept the DBUsername and DBPassword due to an input-output error."},
	{"Error_1118", "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE."},
	{"Error_1119", "Benutzerabfrage \"{0}\" kann nicht auf SQL-Abfrage übertragen werden."},
	{"Error_1120", "Standortname \"{0}\" existiert nicht in der aktuellen Datenbank."},
	{"Error_1121", "Cannot write to the file \"{0}\". If the file exists, verify the Write permissions"},
	{"Error_1122", "Keine Attribute für Export ausgewählt"},
	{"Error_1123", "Invalid Site Name selection."},
	{"Error_1124", "Cannot accept Site Names due to an input-output failure. Run the Data Export program again."},
	{"Error_1125", "Unable to retrieve the information from the database. Database or network connections are down"},

        /******  Info Constants  ******/

	{"Info_1131", "Keine Attribute aus Klasse \"{0}\" gewählt"},
	{"Info_1132", "Gewünschte Abfrage wurde noch nicht erstellt"},
	{"Info_1133", "No sites are found. The database is not initialized."},
	{"Info_1134", "No Site Names are selected."},

      	/******  Non Error/Info Constants  ******/
	
	{"Connection_established" ,	"\nVerbindung zur Datenbank hergestellt"},
	{"Product_name" ,		"\nDatenbank-Produktname:"},
	{"Product_version" ,		"\nDatenbank-Produktversion:"},
	{"Connection_closed" ,		"\nVerbindung zur Datenbank beendet"},
	{"Error" ,			"Fehlermeldung"},
	{"Info" ,			"Informationsmeldung"},
	{"UnKnown" ,			"Nicht klassifizierte Meldung"},
	{"Enter_User" ,			"Benutzername:"},
	{"Enter_Passwd" ,		"Passwort eingeben"},
	{"Insufficent_Arguments" ,	"Unzureichende Argumente"},
	{"DBExport_Isolated_Mode_Usage" ,		"Usage DBExport_Isolated file.exp file.csv"},
	{"Unable_to_log_to_tracer_file" ,		"Auf Verfolgerdatei kann nicht zugegriffen werden! "},
	{"File_exists_do_you_want_overwrite"	,	"Datei \"{0}\" ist bereits vorhanden!\n Mit \"1\" wird sie überschrieben, mit \"0\" wird der Vorgang abgebrochen."},
	{"work_station_dn"	,	"Workstation_DN"},
	{"db_export_canceled" ,	"\nDatenbank-Export wurde von Benutzer abgebrochen"},
	{"db_export_completed"   ,	"\nDatenbank-Export wurde erfolgreich abgeschlossen"},
	{"db_export_aborted"   ,	"\nDatenbank-Export wurde aufgrund des folgenden Fehlers abgebrochen:\n\n{0}"},
	{"please_wait_before_export"   ,	"\nPlease wait for the export to finish\n"},
	{"please_wait"   ,	"Bitte warten Sie ein paar Sekunden, bis die Ressourcen bereinigt sind ..."},
	{"done"   ,	"100% von Export abgeschlossen!"},
	{"db_export_percentage"  ,	"{0}% von Export abgeschlossen"},
	{"no_workstations_matched_the_selection_criteria"	, "Keine Arbeitsstation entspricht den ausgewählten Kriterien"},
	{"Select_Inventory_sites"   ,	"Select Site Names"},
	{"all_sites"  ,	"All Site Names"},
	{"enter_site_choice" ,	"Treffen Sie Ihre Auswahl [mehrere Standorte durch Kommas trennen] oder drücken Sie auf \"Enter\", um abzubrechen: "},
	{ "copyright_1" , "\nZEN for Desktops 3 - Inventory Database Export\n" },
	{ "copyright_2" , "Copyright (C) 1997, Novell, Inc." },
	{ "copyright_3" , "Alle Rechte vorbehalten." },
          {"workstations_exported" ,       " Workstations Exported"},
 };
}
