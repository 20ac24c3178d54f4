/*
 * Holds the German wording of the database migrator's console and log messages, which
 * ResourceBundle.getBundle returns for a German locale when the base name is this class name
 * without the _de suffix.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundle for the less specific locale, and if no
 * bundle in that chain holds it, getString throws MissingResourceException.
 */
public class DBMigratorResourceBundle_de extends ListResourceBundle{
	public Object[][] getContents(){
		return contents;
	}
	/**
	 * Each row is a {key, text} pair whose key must match exactly, including spaces and case, and
	 * a {0} inside a value marks the slot for the first formatting argument.
	 */
	static final Object[][] contents = {
		{"Scan Sent","Abfrage gesendet an:"},
		{"Storing workstation with dn","Speichern von Arbeitsstation mit DN"},
		{"Error in version","Fehler in Version"},
		{"Error in getting device id","Fehler beim Ermitteln der Ger\u00e4te-ID"},
		{"Error in getting tree name","Fehler beim Ermitteln von DN"},
		{"Error in getting dn","Fehler beim Ermitteln des Baumnamens"},
		{"DN","DN:"},
		{"Tree","Baum:"},
		{"Ignore","Aktuelle Abfrage ignoriert wegen letzter Ausf\u00fchrungszeit:"},
		{"Success_Console","...Datenbank-Migrator:Informationen f\u00fcr {0} ordnungsgem\u00e4\u00df migriert"},
		{"Success_Log","Ordnungsgem\u00e4\u00df gespeichert unter:"},
		{"Not_initialized","Datenbank nicht initialisiert."},
		{"Reconnect","Datenbankverbindung unterbrochen. Versuch, Verbindung neu aufzubauen."},
		{"Connect","Verbindungsaufbau mit ZenWorks 2-Datenbank."},
		{"Success_DB","Verbindung mit ZENworks 2-Datenbank erfolgreich abgeschlossen."},
		{"Start","Inventar-Datenbank-Migrator f\u00fcr ZENworks 5 gestartet."},
		{"Copyright","(C)Copyright 1999 Novell Inc."},
		{"Rights","Alle Rechte vorbehalten"},
		{"Database_Loc","Angegebener Datenbankstandort = {0}"},
		{"Zen2 Location","Angegebener ZENworks 2-Datenbankstandort = {0}"},
		{"Map_File","Zuordnungsdatei ="},
		{"Associtaion_File","Verkn\u00fcpfungsdatei ="}
	};
}
