/*
 * Maps fixed message keys to German texts about scans, device and tree lookups, database
 * connection and startup. ResourceBundle.getBundle picks this class for a German locale through
 * the _de name suffix and looks keys up in the table getContents supplies. A key missing here is
 * sought in the parent bundles, and MissingResourceException follows if none has it.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_de extends ListResourceBundle
{
    /**
     * Returns the static table itself, not a copy; ListResourceBundle reads it once to build its
     * lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its text; the trailing comma after the last row is legal Java
     * and adds no row.
     */
    static final Object[][] contents =
    {
            {"Scan Sent", "Abfrage gesendet an:"},
            {"Storing workstation with dn", "Speichern von Arbeitsstation mit DN"},
            {"Error in version", "Fehler in Version"},
            {"Error in getting device id", "Fehler beim Ermitteln der Geräte-ID"},
            {"Error in getting tree name", "Fehler beim Ermitteln von DN"},
            {"Error in getting dn", "Fehler beim Ermitteln des Baumnamens"},
            {"DN", "DN:"},
            {"Tree", "Baum:"},
            {"Ignore", "Aktuelle Abfrage ignoriert wegen letzter Ausf\u00fchrungszeit:"},
            {"Success_Console", "...Ablage:Erfolgreiche Ablage der Information f\u00fcr {0}"},
            {"Success_Log", "Ordnungsgem\u00e4\u00df gespeichert unter:"},
            {"Not_initialized", "Datenbank nicht initialisiert."},
            {"Reconnect", "Datenbankverbindung unterbrochen. Versuch, Verbindung neu aufzubauen."},
            {"Connect", "Verbindungsaufbau zur Datenbank"},
            {"Success_DB", "Ordnungsgem\u00e4\u00dfer Verbindungsaufbau zur Datenbank"},
            {"Start", "Inventarspeicher f\u00fcr ZENworks 2 wird gestartet"},
            {"Copyright", "(C)Copyright 1999 Example Corp."},
            {"Rights", "Alle Rechte vorbehalten"},
            {"Database_Loc", "Angegebener Datenbankstandort ="},
            {"Map_File", "Zuordnungsdatei ="},
            {"Associtaion_File", "Verkn\u00fcpfungsdatei ="},

};
}
