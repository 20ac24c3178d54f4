/*
 * Supplies the German text for the database configuration snap-in as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale's language is German, and
 * getString then finds each message, dialog label or tooltip by its key in the table that
 * getContents returns. A key absent here is looked up in the parent bundle, if one exists, and
 * otherwise raises MissingResourceException, so keys must be spelled exactly as in the other
 * locale classes.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties the class to a locale: a request for de_AT or de_DE with no closer match
 * ends up here.
 */
public class DBConfiguratorResourceBundle_de extends ListResourceBundle
{   
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * map; a null key or value then throws NullPointerException, and a repeated key keeps its
     * later value.
     */
    public Object[][] getContents()
    {
	// Hands back the shared static array itself rather than a copy.
	return contents;
    }
    
    //strings to be localized
    private static final Object[][] contents =
    {
    // LOCALIZE THIS
    
        {"Snapin-Collection-Name", "Example Vendor ZENworks Snapin"},
        {"Snapin-Collection-Description", "ZENworks-Werkzeuge"},
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Ltd. Alle Rechte vorbehalten."},
        {"Snapin-Collection-Vendor-Name", "Example Vendor Ltd."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX 00000"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
        {"SNAPIN_NAME", "Men\u00fcname der DBKonfiguration"},
        {"SNAPIN_DESCR", "DBKonfigurations-Men\u00fc"},
        
        {"Configure_DB", "Datenbank &konfigurieren..."},
        {"Configure_DB_RGTCLK", "Datenbank &konfigurieren"},
        {"ConfigureDB_Title", "ZENworks-Datenbank konfigurieren"},
	{"Failure_Configure", "Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbankobjekt-Eigenschaften ordnungsgem\u00E4\u00DF eingestellt sind."},
	{"db_not_up", "Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbank in Betrieb ist."},
	{"Success_Configure", "ZENworks-Datenbank konfiguriert."},
	{"FAILURE_STICKY", "\n\n Konfiguration kann nicht \u00FCber mehrere Sitzungen hinweg gespeichert werden."},
	{"No_DB_Objects", "Es wurden keine Datenbankobjekte gefunden."},
	{"Error_DB_Objects", "Fehler beim Abrufen von Datenbankobjekten."},
	{"Error_no_object", "Das Datenbankobjekt wurde nicht gefunden.\nEvtl. wurde es umbenannt oder gel\u00F6scht.\nW\u00E4hlen Sie das ge\u00E4nderte Datenbankobjekt aus."},
	{"Enter_IP", "W\u00E4hlen Sie ein ZENworks-Datenbankobjekt:"},
	{"PORT_NULL", "Geben Sie eine g\u00FCltige Datenbank-Anschlussnummer ein"},
        {"db_common_error_message", "Es kann keine Verbindung zur Inventardatenbank hergestellt werden.\nVergewissern Sie sich, dass die Datenbank-Objekteigenschaften ordnungsgem\u00E4\u00DF festgelegt wurden und \ndie Datenbank in Betrieb ist."},
        {"Error_NoDSN", "Informationen zum Datenbankservice-Namen nicht gefunden.\nVergewissern Sie sich, dass die Datenbankobjekt-Eigenschaften ordnungsgem\u00E4\u00DF eingestellt sind."},

    /**
    * Widget names.  The & symbol marks
    * a mnemonic.
    */

    {"OK", "OK"},
    {"CANCEL", "Abbrechen"},
    {"HELP", "&Hilfe"},
    {"BROWSE", "D&urchsuchen"},
    {"STICKY", "&Konfiguration sitzungs\u00FCbergreifend anwenden"},

    /**
    * Tool tips.
    */
     {"Browse_tip", "ZENworks-Datenbankobjekte durchsuchen"},
    
    };
    
}
