/*
 * Supplies Portuguese texts for the map description window and the inventory server tree labels,
 * keyed by the same names the other locale classes use. getBundle loads it for a locale whose
 * language is pt. Callers reach the texts through getString once ListResourceBundle has indexed
 * the rows returned by getContents.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * A pt_BR or pt_PT request lands here unless a class with that country suffix exists, because
 * getBundle tries the country variant first.
 */
public class MapDescriptionBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the field itself, not a copy, and the lookup table is built from it on first use.
	 */
	public Object[][] getContents()
	{
	    return(contents);
  }
												
	/**
	 * The & sits inside some labels (Aj&uda, Sai&r) rather than at the start, so File, View and
	 * Help carry A, V and u, three different letters. If two rows share a key, only one of their
	 * texts survives in the lookup table.
	 */
	public Object[][] contents =
	{
             {"MAP_DESCRIPTIONMNU_FILE","&Arquivo"},
             {"MAP_DESCRIPTIONMNU_VIEW","&Ver"},
             {"MAP_DESCRIPTIONMNU_HELP","Aj&uda"},
             {"MAP_DESCRIPTIONMNU_EXIT","Sai&r"},
             {"MAP_DESCRIPTIONMNU_EXPANDALL","&Expandir Tudo"},
             {"MAP_DESCRIPTIONMNU_COLLAPSEALL","&Comprimir Tudo"},
             {"MAP_DESCRIPTIONMNU_MAPHELP","Ajuda do &Mapa"},
             {"MAP_DESCRIPTION_NAME", "Descri\u00e7\u00e3o do Mapa"},
             {"MAP_DESCRIPTION_DESCRIPTION", "Abre a janela Descri\u00e7\u00e3o do Mapa."},
             {"MAP_DESCRIPTION_MENU", "Descri\u00e7\u00e3o do Ma&pa"},
			 {"MAP_TREEDESC_TITLEWND", "Descri\u00e7\u00e3o do Mapa"},
             {"MAP_COMPLETEVIEW_NAME", "Janela de \u00c1rvore Completa"},
             {"MAP_UPVIEW_NAME", "Janela de \u00c1rvore Acima"},
             
             {"ROOT_DB_STRING", "Servidor Raiz"},
             {"ROOT_DB_WKS_STRING", "Servidor Raiz com M\u00e1quinas"},
             {"INTERMEDIATE_STRING", "Servidor Intermedi\u00e1rio"},
             {"INTERMEDIATE_DB_STRING", "Servidor Intermedi\u00e1rio com Banco de Dados"},
             {"INTERMEDIATE_WKS_STRING", "Servidor Intermedi\u00e1rio com M\u00e1quinas"},
             {"INTERMEDIATE_DB_WKS_STRING", "Servidor Intermedi\u00e1rio com Bancos de Dados e M\u00e1quinas"},
             {"LEAF_WKS_STRING", "Servidor Folha"},
             {"LEAF_DB_WKS_STRING", "Servidor Folha com Banco de Dados"},
             {"STANDALONE_STRING", "Servidor Standalone"},
             
             {"ROLE_CORRUPTED", "Fun\u00e7\u00e3o Corrompida"},
             {"DATABASE", "Objeto Banco de Dados"},
             {"DATABASE_NAME", "\"Nome do banco de dados:  \""},
             
             {"CONNECTED_SERVER", "Servidor Conectado"},
             {"SERVER_NAME", "Nome do Servidor:"},
             {"SERVER_ROLE", "Fun\u00e7\u00e3o de Invent\u00e1rio:"},
             {"ROLLUP_SERVER", "Servidor de Roll-Up:"},
             {"INV_VERSION", "Vers\u00e3o de Invent\u00e1rio:"},
             {"MAP_LEVELS", "N\u00edvel(is) do Servidor Raiz:"}
           
      };

}
