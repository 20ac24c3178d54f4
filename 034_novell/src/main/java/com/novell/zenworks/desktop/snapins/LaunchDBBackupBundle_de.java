/*
 * Supplies the German snap-in name, description, menu label, dialog title and error messages for
 * the database backup launch. getBundle selects this class by its "_de" ending, and callers read
 * each text with getString.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_de extends ListResourceBundle {

	/**
	 * Returns an array of the contents of this ResourceBundle
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Ten {key, value} rows with the same keys as the Spanish table. Some keys carry the
	 * "Key_String_" prefix and others are short, such as "dbconfig" and "ERRTITLE". Both kinds are
	 * matched exactly, so lowercase "dbconfig" is a different key from "DBCONFIG". A "\n" puts the
	 * follow-up advice on its own line.
	 */
	static final Object[][] contents =
	{
		{"Key_String_DBBackup_SnapinName",										"Datenbanksicherung"},
		{"Key_String_DBBackup_SnapinDescription",								        "Ermöglicht das Sichern der Datenbank"},
		{"Key_String_MenuItem_DBBackup",										"&Datenbanksicherung..."},
		{"Key_String_DBBackupNotLaunched",										"Starten der Datenbanksicherung nicht möglich"},
		{"dbconfig",													"Starten der Datenbanksicherung nicht möglich. \nKonfigurieren Sie die Datenbank ('Werkzeuge' > 'ZENworks-Inventar' > 'Datenbank konfigurieren')"},
		{"ERROR_IN_DB",													"Starten der Datenbanksicherung nicht möglich. \nVergewissern Sie sich, dass die Datenbankobjekteigenschaften korrekt festgelegt wurden."},
		{"ERROR_DB_NOTUP",												"Starten der Datenbanksicherung nicht möglich. \nVergewissern Sie sich, dass die Datenbank in Betrieb ist."},
		{"ERRTITLE",													"Fehler beim Starten der Datenbanksicherung"},
		{"sybaseOnly",													"Die Datenbanksicherung ist nur für Sybase eingerichtet."},
		{"validDB",													    "Bitte stellen Sie die Gültigkeit der Inventardatenbank sicher."},
	};
}
