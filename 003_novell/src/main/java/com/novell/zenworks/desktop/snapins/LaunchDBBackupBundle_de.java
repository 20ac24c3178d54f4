/*
 * Holds German text for a database backup launcher: its name, description and menu label, plus the
 * error messages shown when the backup cannot start. getBundle selects it for German locales by
 * the _de suffix.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_de extends ListResourceBundle
{

    /**
     * Hands ListResourceBundle the static table, which it reads once into its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The keys match those of the sibling backup bundles, so a key renamed here must be renamed in
     * each of them.
     */
    static final Object contents[][] = {
		{"Key_String_DBBackup_SnapinName", "Datenbanksicherung"},
		{"Key_String_DBBackup_SnapinDescription", "Ermöglicht das Sichern der Datenbank"},
		{"Key_String_MenuItem_DBBackup", "Daten&banksicherung..."},
		{"Key_String_DBBackupNotLaunched", "Starten der Datenbanksicherung nicht möglich"},
		{"dbconfig", "Starten der Datenbanksicherung nicht möglich. \nKonfigurieren Sie die Datenbank ('Werkzeuge' > 'ZENworks-Inventar' > 'Datenbank konfigurieren')"},
		{"ERROR_IN_DB", "Starten der Datenbanksicherung nicht möglich. \nVergewissern Sie sich, dass die Datenbankobjekteigenschaften korrekt festgelegt wurden."},
		{"ERROR_DB_NOTUP", "Starten der Datenbanksicherung nicht möglich. \nVergewissern Sie sich, dass die Datenbank in Betrieb ist."},
		{"ERRTITLE", "Fehler beim Starten der Datenbanksicherung"},
		{"sybaseOnly", "Die Datenbanksicherung ist nur für Sybase eingerichtet."},
		{"validDB", "Bitte stellen Sie die Gültigkeit der Inventardatenbank sicher."}

    };
}
