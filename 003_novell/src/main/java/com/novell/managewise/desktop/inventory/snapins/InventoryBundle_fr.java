/*
 * French text for the inventory query and summary snap-ins. ResourceBundle lookups are served by
 * returning the key/value table below.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * French strings
 */
public class InventoryBundle_fr extends ListResourceBundle
{
	/**
	 * Keys must stay spelled exactly as in the other locale classes. ListResourceBundle copies
	 * these rows into its own lookup table on first use, so later changes to this public array are
	 * not seen by lookups.
	 */
	public Object[][] contents =
	{
      {"QUERY_SNAPIN_NAME", "InventoryQuery"},
	
		{"QUERY_SNAPIN_DESCRIPTION", "InventoryQuery"},
		{"QUERY_MENU_NAME", "Re&quête d'inventaire"},
    
		{"QUERY_MENU_LOCATION", "Outils"},
  
		{"QUERY_TRACER_NAME", "Requête d'inventaire"},

		{"SUMMARY_SNAPIN_NAME", "InventorySummary"},
	
		{"SUMMARY_SNAPIN_DESCRIPTION", "InventorySummary"},
		
		{"SUMMARY_MENU_NAME", "I&nventaire"},

		{"SUMMARY_MENU_LOCATION", "Outils"},
    
		{"SUMMARY_POPUPMENU_LOCATION", ""},
    
		{"SUMMARY_TRACER_NAME", "Résumé d'inventaire" },

		{"UnableToLaunch_InvQuery", 
		"Avant de lancer la requête d'inventaire, sélectionnez la base de données" +
		"(cliquez sur Outils -> Inventaire ZENworks ->Configurer DB)"},

		{"InvQueryTitle", "Requête d'inventaire"},
		{"CONNECTION_FAILED", "La connexion est null modem"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
