/*
 * Supplies the German texts for the storer's console and log messages. ResourceBundle.getBundle
 * picks this class by its _de suffix for the base name held in StorerConstants.resource.
 * ListResourceBundle then answers each lookup from the key-value rows below, whose keys are the
 * values of StorerConstants' String constants.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * A lookup for a key absent from this table passes on to whatever parent bundle getBundle links
 * behind this one.
 */
public class StorerResourceBundle_de extends ListResourceBundle 
{


	/**
	 * Returns the shared static array itself rather than a copy; ListResourceBundle reads it to
	 * build its key map on first lookup, and a null key or value there fails with
	 * NullPointerException.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its German text. {0} and {1} are positional slots, so
	 * formatting the Storing workstation row with ws1 and 512 gives "Ablage: Speicherung von ws1
	 * (512 Byte) gestartet". A key must stay identical to its constant, trailing spaces included.
	 */
	static final Object[][] contents = 
	{



		
				
		{ "Incorrect magic number", "Fehler bei der Analyse: Falsche Magic Number bzw. beschädigter Dateiname." },
		{ "incorrect file header", "Fehler bei der Analyse: Falscher Datei-Header." },
		{ "End of file is missing.", "Fehler bei der Analyse: Dateiende fehlt." },
		{ "STRIdentification section incorrect.", "Fehler bei der Analyse: Falscher ID-Abschnitt" },
		{ "STROther Exception",	"Fehler bei der Analyse: {0} konnte aufgrund anderer Ausnahmefehler nicht verarbeitet werden. " },
		{ "STRIO Operation failure", "Fehler bei der Analyse: {0} konnte aufgrund eines IO-Operationsfehlers nicht verarbeitet werden... " },
		{ "STRDB Operation failure", "Fehler bei der Analyse: {0} konnte aufgrund eines DB-Operationsfehlers nicht verarbeitet werden. Vorgang wird wiederholt" },
		{ "Storer: Full scan being processed ", "Ablage: Komplettabsuche für {0} wird verarbeitet" },
		{ "Storer: Full scan will be initiated ", "Ablage: Komplettabsuche für {0} wird initiiert" },
		{ "Storer: Delete scan being processed ", "Ablage: Löschen Sie die für {0} ausgeführte Absuche" },
		{ "Since Workstation is absent in Database", "Fehler bei der Analyse: Arbeitsstation in der Datenbank nicht vorhanden. Lösch- und Delta-Absuchedateien werden ignoriert " },
		{ "STROther Section incorrect", "Fehler bei der Analyse: Offsetbereich {0} möglicherweise falsch" },
		{ "Storing workstation with dn", "Ablage: Speicherung von {0} ({1} Byte) gestartet" },
		{ "Error in version", "Versionsfehler. Version lautet {0}" },
		{ "Success_Console", "Ablage: Informationen für {0} ordnungsgemäß gespeichert. Zeitaufwand: {1}" },
		{ "DB Driver Load Failed", "Ablage: Datenbanktreiber konnte nicht geladen werden." },
		{ "Not_initialized", "Ablage: Datenbank nicht initialisiert, da sie aktualisiert wird ...Vorgang wird nach Ablauf von {0} Sekunden wiederholt." },
		{ "DB is initialized", "Ablage: Datenbank ist initialisiert." },
		{ "Reconnect", "System versucht Verbindungs(wieder)aufbau zur Datenbank" },
		{ "Connect", "Verbindungsaufbau zur Datenbank" },
		{ "DB Connect failed", "Verbindung zur Datenbank konnte nicht hergestellt werden." },
		{ "STR file is corrupted", "STR-Datei ist ungültig und wird in {0} verschoben" },
		{ "STRRetry", "Verbindung zur Datenbank wiederhergestellt. Erneuter Versuch bei der STR-Datei {0}" },		
		{ "STR file seq no is mismatching", "Die Sequenznummer der  STR-Datei ist falsch, die Arbeitsstation ist verändert oder die zuletzt gespeicherte Absuche ist möglicherweise gelöscht worden" },
		{ "Success_DB", "Verbindung zur Datenbank wurde aufgebaut" },
  		{ "Start", "Ablageservice wird gestartet" },
  		{ "Stop", "Ablageservice wird gestoppt" },
  		{ "Obtaining DBDIR", "dbdir vom folgenden Serviceobjekt wird abgerufen: {0}" },
  		{ "Copyright", "(C)Copyright 2002 Example Corp." },
  		{ "Rights", "Alle Rechte vorbehalten" },
  		{ "Database_Loc", "Angegebener Datenbankstandort =" },
  		{ "Map_File", "Zuordnungsdatei =" },
  		{ "Associtaion_File", "Verknüpfungsdatei =" }
	};
}
