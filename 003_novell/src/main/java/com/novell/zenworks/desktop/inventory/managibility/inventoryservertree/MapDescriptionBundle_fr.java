/*
 * Supplies French texts for the map description window, its menus and the server-role and property
 * labels of the inventory server tree. ResourceBundle.getBundle picks this class for a French
 * locale, and ListResourceBundle calls getContents to index the {key, text} rows.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * The name must stay the base name plus _fr, since getBundle finds locale variants only by that
 * suffix. A key absent here is sought in the parent bundle, and if no bundle has it, getString
 * throws MissingResourceException.
 */
public class MapDescriptionBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
	    return(contents);
  }
	
	 /**
	  * Letters outside ASCII are written as backslash-u escapes, so the source compiles the same
	  * under any file encoding. The 00a0 escape is a no-break space that keeps a colon on the same
	  * line as the word before it.
	  */
	 public Object[][] contents = 
	{
			{"MAP_DESCRIPTIONMNU_FILE", "&Fichier"},
			{"MAP_DESCRIPTIONMNU_VIEW","&Affichage"},
			{"MAP_DESCRIPTIONMNU_HELP","&Aide"},
			{"MAP_DESCRIPTIONMNU_EXIT","&Quitter"},
			{"MAP_DESCRIPTIONMNU_EXPANDALL","&Tout d\u00e9velopper"},
			{"MAP_DESCRIPTIONMNU_COLLAPSEALL","Tout &r\u00e9duire"},
			{"MAP_DESCRIPTIONMNU_MAPHELP","&Aide sur la topographie"},
			{"MAP_DESCRIPTION_NAME","Description de la topographie"},
			{"MAP_DESCRIPTION_DESCRIPTION","Ouvre la fen\u00eatre Description de la topographie."},
			{"MAP_DESCRIPTION_MENU","Descri&ption de la topographie"},
			{"MAP_TREEDESC_TITLEWND","Description de la topographie"},
			{"MAP_COMPLETEVIEW_NAME","Vue compl\u00e8te de l'arborescence"},
			{"MAP_UPVIEW_NAME","Vue sup\u00e9rieure de l'arborescence"},

			{"ROOT_DB_STRING", "Serveur racine"},
			{"ROOT_DB_WKS_STRING","Serveur racine avec machines"},
			{"INTERMEDIATE_STRING", "Serveur interm\u00e9diaire"},
			{"INTERMEDIATE_DB_STRING", "Serveur interm\u00e9diaire avec base de donn\u00e9es"},
			{"INTERMEDIATE_WKS_STRING", "Serveur interm\u00e9diaire avec des machines"},
			{"INTERMEDIATE_DB_WKS_STRING", "Serveur interm\u00e9diaire avec une base de donn\u00e9es et des machines"},
			{"LEAF_WKS_STRING", "Serveur feuille"},
			{"LEAF_DB_WKS_STRING", "Serveur feuille avec base de donn\u00e9es"},
			{"STANDALONE_STRING", "Serveur autonome"},

			{"ROLE_CORRUPTED", "R\u00f4le alt\u00e9r\u00e9"},
						
			{"DATABASE", "Objet Base de donn\u00e9es"},
			{"DATABASE_NAME", "Nom de la base de donn\u00e9es :"},

			{"CONNECTED_SERVER", "Serveur connect\u00e9"},
			{"SERVER_NAME", "Nom du serveur :"},
			{"SERVER_ROLE", "R\u00f4le d'inventaire\u00a0:"},
			{"ROLLUP_SERVER", "Serveur de transfert en amont\u00a0:"},
			{"INV_VERSION", "Version d'inventaire :"},
			{"MAP_LEVELS", "Niveau(x) \u00e0 partir du serveur racine\u00a0:"}

};

}
