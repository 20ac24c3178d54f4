/*
 * German ("de") user-interface strings for the database configurator, loaded through Java's
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested locale's
 * language is German. ListResourceBundle then answers getString lookups from the key/value table
 * that getContents returns. Keys absent here are looked up in the parent bundle, if getBundle
 * found one, before a MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the base bundle name plus the "_de" suffix, so renaming it stops
 * German lookups from reaching it.
 */
public class DBConfiguratorResourceBundle_de extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this on the first lookup and builds its key map once per bundle
     * instance.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Rows are {key, value} pairs with case-sensitive keys, the same 24 keys in the same order as
     * the other language bundles here. A null key or value fails the map build with a
     * NullPointerException, and a repeated key keeps only its last value. Each \n in a value
     * starts a new line of message text.
     */
    private static final Object[][] contents = 
    {
        {"Snapin-Collection-Name","Examplesoft ZENworks Snapin"},
        {"Snapin-Collection-Description","ZENworks-Werkzeuge"},
        {"Snapin-Collection-Copyright","CoPyRiGhT=(c) 1997-1998 Examplesoft Corp. Alle Rechte vorbehalten."},
        {"Snapin-Collection-Vendor-Name","Examplesoft Corp."},
        {"Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST 00000"},
        {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
        {"Configure_DB","Datenbank konfigurieren..."},
        {"ConfigureDB_Title","ZENworks-Datenbank konfigurieren"},
        {"Failure_Configure","Verbindung zu Inventar-Datenbank nicht möglich.\nStellen Sie sicher, dass die Datenbankobjekt-Eigenschaften ordnungsgemäß eingestellt sind."},
        {"db_not_up","Verbindung zu Inventar-Datenbank nicht möglich.\nÜberprüfen Sie, ob die Datenbank in Betrieb ist."},
        {"Success_Configure","ZENworks-Datenbank konfiguriert."},
        {"No_DB_Objects","Es wurden keine Datenbankobjekte gefunden."},
        {"Error_DB_Objects","Fehler beim Abrufen von Datenbankobjekten."},
        {"Error_no_object","Das Datenbankobjekt wurde nicht gefunden.\nEvtl. wurde es umbenannt oder gelöscht.\nWählen Sie das geänderte Datenbankobjekt aus."},
        {"Enter_IP","Wählen Sie ein ZENworks-Datenbankobjekt:"},
        {"PORT_NULL","Geben Sie eine gültige Datenbank-Anschlussnummer ein"},
        {"Error_DBObject","Suche nach Datenbankadresse in Datenbankobjekt nicht möglich."},
        {"Error_NoDBPort","Informationen zum Datenbankanschluss nicht gefunden.\nStellen Sie sicher, dass die Eigenschaften des Datenbankobjekts ordnungsgemäß eingestellt sind."},
        {"Error_NoDBDriver","Datenbanktreiberinformationen konnten nicht gefunden werden.\nStellen Sie sicher, dass die Eigenschaften des Datenbankobjekts ordnungsgemäß eingestellt sind."},
        {"OK","OK"},
        {"CANCEL","Abbrechen"},
        {"HELP","Hilfe"},
        {"Browse_tip","ZENworks-Datenbankobjekte durchsuchen"},
    };
}
