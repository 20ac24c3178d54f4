/*
 * Gives the German accessible names and descriptions for the legend, tree-view and status widgets,
 * served by key through ResourceBundle when the locale resolves to "_de".
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class Map508Bundle_de
	extends ListResourceBundle
{
	/**
	 * As a static final field, one array is built when the class initializes and is shared by
	 * every instance. Its eleven rows match the other locale variants key for key, and
	 * MAP_LEGENDBTMLBL_NAME has no description partner.
	 */
	static final Object[][] contents =
	{
		// Legend button
		{ "MAP_LEGENDBTN_NAME" ,		"Schaltfläche 'Legende'" },
		{ "MAP_LEGENDBTN_DESC" ,		"Hiermit wird das Fenster 'Legende' angezeigt." },
		
		// Legend Window
		{ "MAP_LEGENDWND_NAME" , 		"Fenster 'Legende'" },
		{ "MAP_LEGENDWND_DESC" ,		"Hier wird die Beschreibung zur Legende angezeigt, die in der Baumansicht verwendet werden." },
		
		// Legend bottom label
		{ "MAP_LEGENDBTMLBL_NAME", 		"Verwendung" },
		
		// MAP window description
		{ "MAP_DESCRIPTIONWND_NAME" ,	"Aufbaubeschreibungsfenster" },
		{ "MAP_DESCRIPTIONWND_DESCRIPTION", "Hier wird die Baumansicht für Inventarserver und Inventardatenbanken angezeigt." },
		
		// MAP tree description
		{ "MAP_DESCRIPTIONTREE_NAME" ,	"Aufbaubeschreibungsbaum" },
		{ "MAP_DESCRIPTIONTREE_DESCRIPTION", "Hier werden alle Inventarserver und Inventardatenbanken im Baum angezeigt." },
		
		// Server status panel
		{ "MAP_DESCRIPTIONSTATUS_NAME" , "Status" },
		{ "MAP_DESCRIPTIONSTATUS_DESC", "Hier werden Informationen zum ausgewählten Server angezeigt." },
	};
   
 	/**
 	 * Returns the shared array for ListResourceBundle to load into its lookup table.
 	 */
 	public Object[][] getContents() { return contents; }
}
