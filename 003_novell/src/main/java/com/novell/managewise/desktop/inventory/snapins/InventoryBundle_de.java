/*
 * German text for the inventory query and inventory summary snap-ins. The strings are kept as
 * key/value rows that ResourceBundle lookups read through getContents.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * German strings
 */
public class InventoryBundle_de extends ListResourceBundle
{
	/**
	 * Each row is a String key followed by its value, and keys are case-sensitive. A row whose
	 * value is an empty String still counts as present, so a lookup for that key stops here.
	 */
	public Object[][] contents =
	{
		{"QUERY_SNAPIN_NAME", "Inventarabfrage"},
		{"QUERY_SNAPIN_DESCRIPTION", "Inventarabfrage"},
		{"QUERY_MENU_NAME", "Inventar&abfrage"},

		{"QUERY_MENU_LOCATION", "Werkzeuge"},
		{"QUERY_TRACER_NAME", "Inventarabfrage"},

		{"SUMMARY_SNAPIN_NAME", "Inventarzusammenfassung"},
		{"SUMMARY_SNAPIN_DESCRIPTION", "Inventarzusammenfassung"},
		{"SUMMARY_MENU_NAME", "&Inventar"},

		{"SUMMARY_MENU_LOCATION", "Werkzeuge"},
		{"SUMMARY_POPUPMENU_LOCATION", ""},		
		{"SUMMARY_TRACER_NAME", "Inventarzusammenfassung"},

		{"UnableToLaunch_InvQuery", 
		"W\u00e4hlen Sie vor dem Starten des Inventars die Datenbank aus " +
		"('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')"},

		{"InvQueryTitle", "Inventarabfrage"},
		{"CONNECTION_FAILED", "Keine Verbindung"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
