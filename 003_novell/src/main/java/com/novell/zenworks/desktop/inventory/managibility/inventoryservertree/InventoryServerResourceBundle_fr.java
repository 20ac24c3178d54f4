/*
 * Provides the French wording for the shared set of keys used by the German and Spanish bundles.
 * It is loaded through the standard ResourceBundle lookup: getBundle picks it for a French locale
 * because of the "_fr" class-name suffix. getContents then hands over the contents rows, and
 * ListResourceBundle builds the table that answers each key request.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Each key resolves in this class first. A key missing here falls through to the parent bundle, if
 * getBundle linked one.
 */
public class InventoryServerResourceBundle_fr extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle when the lookup table is first needed. Every row must hold a
	 * non-null key and a non-null value, or building the table throws NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the field directly, not a copy.
		return contents;
	}

	public Object[][] contents =
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "D\u00E9termine l'ajout ou non d'un snap-in au conteneur afin d'afficher toute l'arborescence"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME",  "CompleteInventoryServerTree"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Affiche l'arborescence compl\u00E8te des serveurs d'inventaire dans ce conteneur"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "Vue de l'&arborescence compl\u00E8te"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",  "Affiche la partie de l'arborescence situ\u00E9e au-dessus des serveurs d'inventaire, ce serveur \u00E9tant l'objet Feuille"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "Vue de l'&arborescence en amont"},
		{"ERROR_CONTEXT_CREATION", "Impossible de cr\u00E9er un contexte pour l'arborescence"},
		{"ERROR_SERVER_MISSING", "Le serveur d'inventaire n'est pas install\u00E9"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Affiche la l\u00E9gende des ic\u00F4nes utilis\u00E9es dans les vues d'arborescence d'inventaire"},
		{"LEGEND_STRING", "L\u00E9gende TOPOGRAPHIE"},
		{"LEGEND_MENU", "L\u00E9&gende TOPOGRAPHIE"},
		{"ROLE_CORRUPTED", "R\u00F4le alt\u00E9r\u00E9"},
		{"DATABASE_OBJECT", "Objet Base de donn\u00E9es"},
		{"USAGENOTE_1", "Cliquez sur l'objet Base de donn\u00E9es pour savoir \u00E0 quel serveur"},
		{"USAGENOTE_2", "la base de donn\u00E9es est attach\u00E9e. Cliquez une nouvelle fois pour"},
		{"USAGENOTE_3", "revenir en arri\u00E8re."},
		{"LAUNCH", "Lancer TOPOGRAPHIE"},
		{"LAUNCH_MNEMONIC", "T"},
		{"MAP_LAUNCH_NAME", "Lancer la topographie."},
		{"MAP_LAUNCH_DESC","Appuyer pour lancer la topographie"},
		{"CANCEL", "Annuler"},
		{"CANCEL_MNEMONIC", "A"},
		{"MAP_CANCEL_NAME", "Bouton Annuler"},
		{"MAP_CANCEL_DESC", "Bouton Annuler"},
		{"HELP", "Aide"},
		{"HELP_MNEMONIC", "A"},
		{"MAP_HELP_NAME", "Bouton Aide"},
		{"MAP_HELP_DESC", "Bouton Aide"},
		{"INPUT_TITLE", "Outil Topographie"},
		{"TOOLS_MENU_SNAPIN_NAME", "Configurer l'outil Topographie"},
		{"TOOLS_MENU_SNAPIN_DESCR", "Permet l'intervention de l'utilisateur sur l'outil Topographie"},
		{"CONFIGURE_MAP", "Configurer l'outil Topographie"},
		{"CONFIG_MAP_MNEMONIC", "T"},
		{"NO_INV_SERVER", "Le conteneur s\u00E9lectionn\u00E9 ne contient aucun objet Service d'inventaire."},
		{"CUSTOMIZE_MAP", "Personnaliser la s\u00E9lection pour l'affichage de la topographie"},
		{"CUSTOMIZE_BUTTON_NAME", "Personnaliser le bouton d'affichage"},
		{"CUSTOMIZE_BUTTON_DESC", "Personnaliser votre s\u00E9lection de l'affichage de la topographie"},
		{"CUSTOMIZE_SNAPIN_NAME", "Personnaliser le snap-in"},
		{"CUSTOMIZE_SNAPIN_DESC", "Personnaliser la description du snap-in"},
		{"CUSTOMIZE_MAP_MENU", "&Personnaliser la topographie"},
	};
}
