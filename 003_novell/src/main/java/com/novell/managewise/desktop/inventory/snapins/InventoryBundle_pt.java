/*
 * Portuguese text for the inventory query and summary snap-ins, returned to ResourceBundle as
 * key/value rows.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * Portuguese strings
 */
public class InventoryBundle_pt extends ListResourceBundle
{
	/**
	 * SUMMARY_POPUPMENU_LOCATION maps to an empty String rather than being left out, so a lookup
	 * for it ends here. A null value in any row would instead make ListResourceBundle throw when
	 * it builds its table.
	 */
	public Object[][] contents =
	{
        {"QUERY_SNAPIN_NAME", "InventoryQuery"},
	
		{"QUERY_SNAPIN_DESCRIPTION", "InventoryQuery"},
		{"QUERY_MENU_NAME", "C&onsulta de Inventário"},
    
		{"QUERY_MENU_LOCATION", "Ferramentas"},
  
		{"QUERY_TRACER_NAME", "Consulta de inventário"},

		{"SUMMARY_SNAPIN_NAME", "InventorySummary"},
	
		{"SUMMARY_SNAPIN_DESCRIPTION", "InventorySummary"},
		
		{"SUMMARY_MENU_NAME", "I&nventário"},

		{"SUMMARY_MENU_LOCATION", "Ferramentas"},
    
		{"SUMMARY_POPUPMENU_LOCATION", ""},    
		
		{"SUMMARY_TRACER_NAME", "Resumo de Inventário" },

		{"UnableToLaunch_InvQuery", 
		"Antes de disparar a Consulta de Inventário, selecione o banco de " +
		"dados (clique em Ferramentas -> Inventário do ZENworks " + 
		"-> Configurar BD)"},

		{"InvQueryTitle", "Consulta de Inventário"},
		{"CONNECTION_FAILED", "Não há conexão"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
