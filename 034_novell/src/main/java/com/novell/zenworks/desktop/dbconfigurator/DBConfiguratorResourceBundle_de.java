/*
 * Supplies German labels, titles and messages for a database configuration menu and dialog as a
 * fixed key-to-string table. ResourceBundle.getBundle loads it when the requested locale is
 * German; the first lookup calls getContents and builds a map from the rows, and keys missing here
 * fall back to the parent bundle.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Must remain public with its implicit no-argument constructor, since getBundle instantiates it by
 * reflection from the base name plus the _de suffix.
 */
public class DBConfiguratorResourceBundle_de extends ListResourceBundle {
	/**
	 * Returns the static table itself; ListResourceBundle calls it when it first fills its lookup
	 * map.
	 */
	public Object[][] getContents() { return contents; }
	/**
	 * Keys must match the other language tables exactly, since lookups are case-sensitive. Values
	 * keep their embedded \n line breaks and the & placed before a letter. The comma after the
	 * last row is allowed by Java array initializers and adds no empty row.
	 */
	private static final Object[][] contents = {
		{"Snapin-Collection-Name", "Example Vendor ZENworks Snapin"},
		{"Snapin-Collection-Description", "ZENworks-Werkzeuge"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Corp. Alle Rechte vorbehalten."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", "1 Example Road, Sampletown 00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
		{"SNAPIN_NAME", "Menüname der DBKonfiguration"},
		{"SNAPIN_DESCR", "DBKonfigurations-Menü"},
		{"Configure_DB", "Datenbank &konfigurieren..."},
		{"Configure_DB_RGTCLK", "Datenbank &konfigurieren"},
		{"ConfigureDB_Title", "ZENworks-Datenbank konfigurieren"},
	    {"Failure_Configure","Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbankobjekt-Eigenschaften ordnungsgemäß eingestellt sind."},
		{"db_not_up"  ,  "Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbank in Betrieb ist."},
		{"Success_Configure", "ZENworks-Datenbank konfiguriert."},
		{"FAILURE_STICKY","\n\n Konfiguration kann nicht über mehrere Sitzungen hinweg gespeichert werden."},
		{"No_DB_Objects", "Es wurden keine Datenbankobjekte gefunden."},
		{"Error_DB_Objects", "Fehler beim Abrufen von Datenbankobjekten."} ,
		{"Error_no_object", "Das Datenbankobjekt wurde nicht gefunden.\nEvtl. wurde es umbenannt oder gelöscht.\nWählen Sie das geänderte Datenbankobjekt aus." },
		{"Enter_IP", "Wählen Sie ein ZENworks-Datenbankobjekt:"},
		{"PORT_NULL", "Geben Sie eine gültige Datenbank-Anschlussnummer ein"},
		{"Error_NoDSN","Informationen zum Datenbankservice-Namen nicht gefunden.\nVergewissern Sie sich, dass die Datenbankobjekt-Eigenschaften ordnungsgemäß eingestellt sind."},
		{"OK","OK"},
		{"CANCEL","Abbrechen" },
		{"HELP", "&Hilfe"},
		{"BROWSE", "D&urchsuchen"},
		{"STICKY", "&Konfiguration sitzungsübergreifend anwenden"},
		{"Browse_tip", "ZENworks-Datenbankobjekte durchsuchen"},
		
	};
}
