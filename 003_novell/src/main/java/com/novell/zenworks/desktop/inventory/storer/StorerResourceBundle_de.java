/*
 * Supplies German texts, keyed by English phrases, for the storer's parse errors, database
 * connection, start and stop messages, and the help screen of a duplicate-workstation removal
 * tool. ResourceBundle.getBundle picks this class for a German locale. ListResourceBundle turns
 * the pairs from getContents into a hash table on first lookup and answers later getString calls
 * from that table. Values carrying {0} or {1} hold MessageFormat argument slots, which stay
 * literal unless the text is formatted.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Keeps no state besides the static table, and each lookup goes through the inherited
 * handleGetObject. A key missing here is looked up in the parent bundle chain, and only when no
 * bundle has it does getString throw MissingResourceException.
 */
public class StorerResourceBundle_de extends ListResourceBundle
{
	
	/**
	 * Each row is {key, value}, and a null key or value makes the first lookup throw
	 * NullPointerException. Keys match exactly, including the trailing space in keys such as "No
	 * entries found " or "Triggers FULL Scan on ". If a key appeared twice, the later row would
	 * replace the earlier one in the lookup table. Example: formatting
	 * "Storing_workstation_with_dn" with the strings "ws1" and "512" gives "Ablage: Speicherung
	 * von ws1 (512 Byte) gestartet". The doubled backslashes in the redirection path value compile
	 * to single ones, so the path reads c:\windows\temp\dupremove.log.
	 */
	static final Object[][] contents =
	{
		{"Data instance is absent", "Die erwartete Dateninstanz ist für den Offsetbereich {0} nicht vorhanden."},
		{"Incorrect_magic_number", "Fehler bei der Analyse: Falsche Magic Number bzw. beschädigter Dateiname."},
		{"incorrect_file_header", "Fehler bei der Analyse: Falscher Datei-Header."},
		{"End_of_file_is_missing.", "Fehler bei der Analyse: Dateiende fehlt."},
		{"STRIdentification section incorrect.", "Fehler bei der Analyse: Falscher ID-Abschnitt"},
		{"STROther Exception", "Fehler bei der Analyse: {0} konnte aufgrund anderer Ausnahmefehler nicht verarbeitet werden. "},
		{"STRIO Operation failure", "Fehler bei der Analyse: {0} konnte aufgrund eines IO-Operationsfehlers nicht verarbeitet werden..."},
		{"STRDB Operation failure", "Fehler bei der Analyse: {0} konnte aufgrund eines DB-Operationsfehlers nicht verarbeitet werden. Vorgang wird wiederholt"},
		{"Storer:_Full_scan_being_processed ", "Ablage: Komplettabsuche für {0} wird verarbeitet"},
		{"Storer: Full scan will be initiated ", "Ablage: Komplettabsuche für {0} wird initiiert"},
		{"Storer: Delete scan being processed ", "Ablage: Löschen Sie die für {0} ausgeführte Absuche"},
		{"Since Workstation is absent in Database", "Fehler bei der Analyse: Arbeitsstation in der Datenbank nicht vorhanden. Lösch- und Delta-Absuchedateien werden ignoriert"},
		{"STROther Section incorrect", "Fehler bei der Analyse: Offsetbereich {0} möglicherweise falsch"},
		{"Storing_workstation_with_dn", "Ablage: Speicherung von {0} ({1} Byte) gestartet"},
		{"Error_in_version", "Versionsfehler. Version lautet {0}"},
		{"Success_Console", "Ablage: Informationen für {0} ordnungsgemäß abgelegt - erforderliche Zeit: {1}"},
		{"DB Driver Load Failed", "Ablage: Datenbanktreiber konnte nicht geladen werden."},
		{"Not_initialized", "Ablage: Datenbank nicht initialisiert, da sie aktualisiert wird ...Vorgang wird nach Ablauf von {0} Sekunden wiederholt."},
		{"DB is initialized", "Ablage: Datenbank ist initialisiert."},
		{"Reconnect", "System versucht Verbindungs(wieder)aufbau zur Datenbank"},
		{"Connect", "Verbindungsaufbau zur Datenbank"},
		{"DB Connect failed", "Verbindung zur Datenbank konnte nicht hergestellt werden."},
		{"STR file is corrupted", "STR-Datei ist ungültig und wird in {0} verschoben"},
		{"STRRetry", "Verbindung zur Datenbank wiederhergestellt. Erneuter Versuch bei der STR-Datei {0}"},
		{"STR file seq no is mismatching", "Die Sequenznummer der  STR-Datei ist falsch, die Arbeitsstation ist verändert oder die zuletzt gespeicherte Absuche ist möglicherweise gelöscht worden"},
		{"Success_DB", "Verbindung zur Datenbank wurde aufgebaut"},
		{"Start", "Ablageservice wird gestartet"},
		{"Stop", "Ablageservice wird gestoppt"},
		{"Obtaining_DBDIR", "dbdir vom folgenden Serviceobjekt wird abgerufen: {0}"},
		{"Copyright", "(C)Copyright 2002 Example Software Inc."},
		{"Rights", "Alle Rechte vorbehalten"},
		{"Database_Loc", "Angegebener Datenbankstandort ="},
		{"Map_File", "Zuordnungsdatei ="},
		{"Associtaion_File", "Verknüpfungsdatei ="},
		{"Processing for duplicate workstation entries :", "Bearbeitung hinsichtlich doppelter Arbeitsstationseinträge läuft:"},
		{"List of dirty workstations to be triggered for FULL scan", "Liste der veränderten Arbeitsstationen für KOMPLETTES Absuchen"},
		{"Workstation entries: ", "Arbeitsstationseinträge: "},
		{"No entries found ", "Keine Einträge gefunden "},
		{"List completed.", "Liste vollständig."},
		{"Full scan to be manually initiated on ", "Manuelle Initialisierung der Komplettabsuche am "},
		{"About to Delete all duplicates of ", "Demnächst werden alle Duplikate gelöscht von "},
		{"Connectivity parameters:", "Konnektivitätsparameter:"},
		{"Hint:", "Tipp:"},
		{"Functions available:", "Verfügbare Funktionen:"},
		{"Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%", " Arbeitsstationsname basierend auf Muster (Bsp.: CN=% oder %WIN98%)"},
		{"Lists", "Listen"},
		{"Removes", "Entfernt"},
		{"IP address of the database server", "IP-Adresse des Datenbankservers"},
		{"Database type(sybase=0,oracle=1,ms-sql=2)", "Datenbanktyp (sybase=0,oracle=1,ms-sql=2)"},
		{"Oracle instance sid(Eg: orcl for oracle)", "SID der Oracle-Instanz (Bsp.: orcl für oracle)"},
		{"Database port", "Datenbankanschluss"},
		{"duplicate workstations", " doppelte Arbeitsstationen"},
		{"dirty workstations", " veränderte Arbeitsstationen"},
		{"0 or 1401(for zfd3x workstations) and 1400 (for zfd4)", "0 oder 1401 (für zfd3x-Arbeitsstationen) und 1400 (für zfd4)"},
		{"Triggers FULL Scan on ", "Aktiviert KOMPLETTES Absuchen auf "},
		{"workstation names available in file", " in Datei verfügbare Arbeitsstationsnamen"},
		{"redirection file path", "Pfad für Umadressierungsdatei (Bsp.: c:\\windows\\temp\\dupremove.log)"},
		{"Dupremove utility", "Ein ZFD 4-Dienstprogramm zum Entfernen doppelter Arbeitsstationen aus der Datenbank und zum Korrigieren veränderter Arbeitsstationen"}
		};
		
	/**
	 * Returns the static array itself rather than a copy. ListResourceBundle calls this once,
	 * inside its synchronized loading step, and copies the pairs into its own map, so later
	 * changes to the array would not reach lookups that are already loaded.
	 */
	public Object[][] getContents()
	{
		return( contents );
	}
}
