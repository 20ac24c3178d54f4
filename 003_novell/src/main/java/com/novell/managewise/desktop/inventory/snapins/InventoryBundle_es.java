/*
 * Spanish text for the inventory query and summary snap-ins, given to ResourceBundle as key/value
 * rows from getContents. The snap-in name and description rows keep untranslated identifiers as
 * their values.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * Spanish strings
 */
public class InventoryBundle_es extends ListResourceBundle
{
	/**
	 * The UnableToLaunch_InvQuery text is split over three literals joined with +. Java folds them
	 * into one constant, so callers receive a single line of text.
	 */
	public Object[][] contents =
	{
        {"QUERY_SNAPIN_NAME", "InventoryQuery"},
	
		{"QUERY_SNAPIN_DESCRIPTION", "InventoryQuery"},
		
		{"QUERY_MENU_NAME", "Consulta de &inventario"},
		
		{"QUERY_MENU_LOCATION", "Herramientas"},
    
		{"QUERY_TRACER_NAME", "Consulta de inventario"},

		{"SUMMARY_SNAPIN_NAME", "InventorySummary"},
	
		{"SUMMARY_SNAPIN_DESCRIPTION", "InventorySummary"},
		
		{"SUMMARY_MENU_NAME", "&Inventario"},

		{"SUMMARY_MENU_LOCATION", "Herramientas"},
    
		{"SUMMARY_POPUPMENU_LOCATION", ""},    
    
		{"SUMMARY_TRACER_NAME", "Resumen de inventario"},

		{"UnableToLaunch_InvQuery", 
		"Para lanzar la Consulta de inventario, seleccione la base de datos " +
		"(haga clic en Herramientas -> Inventario de ZENworks - " + 
		"> Configurar DB)"},

		{"InvQueryTitle", "Consulta de inventario"},
		{"CONNECTION_FAILED", "Conexión nula"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
