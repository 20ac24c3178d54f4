/*
 * Supplies the French display text for the inventory server map description window, as key and
 * text pairs that java.util.ResourceBundle looks up by key. ResourceBundle.getBundle picks this
 * class for a French locale because of the _fr suffix on the base name. ListResourceBundle then
 * calls getContents and builds its lookup table from the rows. A key absent here falls back to a
 * parent bundle if there is one, and otherwise getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class MapDescriptionBundle_fr extends ListResourceBundle
{
	public Object [][] getContents()
	{
		// Returns the field itself, so the rows ListResourceBundle reads are the ones declared
		// below.
		return contents;
	}

	public Object[][] contents =
	{ 
		{ "MAP_DESCRIPTIONMNU_FILE", "&Fichier" },
		{ "MAP_DESCRIPTIONMNU_VIEW", "&Afficher" },
		{ "MAP_DESCRIPTIONMNU_HELP", "&Aide" },
		{ "MAP_DESCRIPTIONMNU_EXIT", "&Quitter" },
		{ "MAP_DESCRIPTIONMNU_EXPANDALL", "&Tout développer" },
		{ "MAP_DESCRIPTIONMNU_COLLAPSEALL", "Tout &réduire" },
		{ "MAP_DESCRIPTIONMNU_MAPHELP", "&Aide sur la topographie" },
		{ "MAP_DESCRIPTION_NAME", "Description de la topographie" },
		{ "MAP_DESCRIPTION_DESCRIPTION", "Ouvre la fenêtre Description de la topographie." },
		{ "MAP_DESCRIPTION_MENU", "Descri&ption de la topographie" },
		{ "MAP_TREEDESC_TITLEWND", "Description de la topographie" },
		{ "MAP_COMPLETEVIEW_NAME", "Vue complète de l'arborescence" },
		{ "MAP_UPVIEW_NAME", "Vue supérieure de l'arborescence" },
		{ "ROOT_DB_STRING", "Serveur racine" },
		{ "ROOT_DB_WKS_STRING", "Serveur racine avec machines" },
		{ "INTERMEDIATE_STRING", "Serveur intermédiaire" },
		{ "INTERMEDIATE_DB_STRING", "Serveur intermédiaire avec base de données" },
		{ "INTERMEDIATE_WKS_STRING", "Serveur intermédiaire avec des machines" },
		{ "INTERMEDIATE_DB_WKS_STRING", "Serveur intermédiaire avec une base de données et des machines" },
		{ "LEAF_WKS_STRING", "Serveur feuille" },
		{ "LEAF_DB_WKS_STRING", "Serveur feuille avec base de données" },
		{ "STANDALONE_STRING", "Serveur autonome"},
        { "ROLE_CORRUPTED", "Rôle altéré" },
		{ "DATABASE", "Objet Base de données" },
		{ "DATABASE_NAME", "Nom de la base de données :" },
		{ "CONNECTED_SERVER", "Serveur connecté" },
		{ "SERVER_NAME", "Nom du serveur :" },
		{ "SERVER_ROLE", "Rôle d'inventaire\u00a0:" },
		{ "ROLLUP_SERVER", "Serveur de transfert en amont\u00a0:" },
		{ "INV_VERSION", "Version d'inventaire :" },
		{ "MAP_LEVELS", "Niveau(x) à partir du serveur racine\u00a0:" } 
	};
}
