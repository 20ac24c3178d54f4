/*
 * Provides German labels, button texts and error messages for configuring a database connection as
 * a ListResourceBundle; getBundle selects it by the _de suffix, and callers fetch each text by
 * key.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfiguratorResourceBundle_de extends ListResourceBundle 
{

	/**
	 * Returns the private static table directly; ListResourceBundle builds its lookup map from it
	 * once, on the first key request.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Keys are case-sensitive and mix styles, such as OK and PORT_NULL next to Configure_DB, so
	 * lookups must spell them exactly; the backslash-n escapes are newline characters that split
	 * messages into lines, and FAILURE_STICKY starts with two newlines and a space that are
	 * returned with the text.
	 */
	private static final Object[][] contents = 
	{
		{"SNAPIN_NAME","Menüname der DBKonfiguration"},	{"SNAPIN_DESCR","DBKonfigurations-Menü"},
		{"Configure_DB","Datenbank &konfigurieren..."},	{"Configure_DB_RGTCLK","Datenbank &konfigurieren"},	{"ConfigureDB_Title","ZENworks-Datenbank konfigurieren"},
		{"Failure_Configure","Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbankobjekt-Eigenschaften ordnungsgemäß eingestellt sind."},
		{"db_not_up","Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbank in Betrieb ist."},
		{"Success_Configure","ZENworks-Datenbank konfiguriert."},
		{"FAILURE_STICKY","\n\n Konfiguration kann nicht über mehrere Sitzungen hinweg gespeichert werden."},
		{"No_DB_Objects","Es wurden keine Datenbankobjekte gefunden."},		{"Error_DB_Objects","Fehler beim Abrufen von Datenbankobjekten."},
		{"Error_no_object","Das Datenbankobjekt wurde nicht gefunden.\nEvtl. wurde es umbenannt oder gelöscht.\nWählen Sie das geänderte Datenbankobjekt aus."},		{"Enter_IP","Wählen Sie ein ZENworks-Datenbankobjekt:"},
		{"PORT_NULL","Geben Sie eine gültige Datenbank-Anschlussnummer ein"},	{"db_common_error_message","Es kann keine Verbindung zur Inventardatenbank hergestellt werden.\nVergewissern Sie sich, dass die Datenbank-Objekteigenschaften ordnungsgemäß festgelegt wurden und \ndie Datenbank in Betrieb ist."},
		{"Error_NoDSN","Informationen zum Datenbankservice-Namen nicht gefunden.\nVergewissern Sie sich, dass die Datenbankobjekt-Eigenschaften ordnungsgemäß eingestellt sind."},
		{"OK","OK"},
		{"CANCEL","Abbrechen"},
		{"HELP","&Hilfe"},		{"BROWSE","&Durchsuchen"},
		{"STICKY","&Konfiguration sitzungsübergreifend anwenden"},
		{"Browse_tip", "ZENworks-Datenbankobjekte durchsuchen"}
	};
}
