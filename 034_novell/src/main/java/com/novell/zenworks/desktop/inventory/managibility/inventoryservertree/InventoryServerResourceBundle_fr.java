/*
 * Holds the French strings for the inventory-server tree views, their legend, and a launch and
 * customize dialog, keyed by the same constant names as the Spanish class beside it.
 * ResourceBundle.getBundle picks this class when the locale resolves to the "_fr" suffix and reads
 * the pairs once through getContents, then answers getString from the resulting table. A key not
 * listed here is sought in a parent bundle if one is set, and otherwise the lookup throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * The class inherits all of its lookup behaviour from ListResourceBundle, and the only data it
 * contributes is the array returned below.
 */
public class InventoryServerResourceBundle_fr
  extends ListResourceBundle
{
  /**
   * Returns the instance field unchanged; the field is filled by the initializer during
   * construction, before any lookup can reach this method.
   */
  public Object[][] getContents() {return contents;}

  /**
   * Rows must each hold exactly two elements with a String key first. Mnemonic values keep the
   * case given, so HELP_MNEMONIC comes back as a lowercase "d". Values keep their spacing as well:
   * the trailing space in UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION and the apostrophes are
   * returned exactly as written.
   */
  public Object[][] contents =
  {
    { "INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
    { "INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "Détermine l'ajout ou non d'un snap-in au conteneur afin d'afficher toute l'arborescence"},

    { "COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree"},
    { "COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Affiche l'arborescence complète des serveurs d'inventaire dans ce conteneur"},
    { "COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME",  "Vue de l'&arborescence complète" },

    { "UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
    { "UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Affiche la partie de l'arborescence située au-dessus des serveurs d'inventaire, ce serveur étant l'objet Feuille "},
    { "UPWARD_INVENTORY_SERVER_TREE_MENU_NAME",  "Vue de l'&arborescence en amont" },

    { "ERROR_CONTEXT_CREATION",  "Impossible de créer un contexte pour l'arborescence" },
    { "ERROR_SERVER_MISSING",  "Le serveur d'inventaire n'est pas installé" },

    { "LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
    { "LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Affiche la légende des icônes utilisées dans les vues d'arborescence d'inventaire"},
    { "LEGEND_STRING",  "Légende TOPOGRAPHIE" },
    { "LEGEND_MENU",  "Lé&gende TOPOGRAPHIE" },
    { "ROLE_CORRUPTED", "Rôle altéré" },
    { "DATABASE_OBJECT", "Objet Base de données" },
    { "USAGENOTE_1", "Cliquez sur l'objet Base de données pour savoir à quel serveur" },
    { "USAGENOTE_2",  "la base de données est attachée. Cliquez une nouvelle fois pour" },
    { "USAGENOTE_3", "revenir en arrière." },
    { "LAUNCH",  "Lancer TOPOGRAPHIE" },
    { "LAUNCH_MNEMONIC", "L" },
    { "MAP_LAUNCH_NAME",  "Lancer la topographie." },
    { "MAP_LAUNCH_DESC", "Appuyer pour lancer la topographie" },
    { "CANCEL",  "Annuler" },
    { "CANCEL_MNEMONIC", "N" },
    { "MAP_CANCEL_NAME", "Bouton Annuler" },
    { "MAP_CANCEL_DESC", "Bouton Annuler" },
    { "HELP",  "Aide" },
    { "HELP_MNEMONIC", "d" },
    { "MAP_HELP_NAME", "Bouton Aide" },
    { "MAP_HELP_DESC", "Bouton Aide" },
    { "INPUT_TITLE", "Outil Topographie" },
    { "TOOLS_MENU_SNAPIN_NAME", "Configurer l'outil Topographie" },
    { "TOOLS_MENU_SNAPIN_DESCR", "Permet l'intervention de l'utilisateur sur l'outil Topographie" },
    { "CONFIGURE_MAP",  "Configurer l'outil Topographie" },
    { "CONFIG_MAP_MNEMONIC", "C" },
    { "NO_INV_SERVER", "Le conteneur sélectionné ne contient aucun objet Service d'inventaire." },
    { "CUSTOMIZE_MAP", "Personnaliser la sélection pour l'affichage de la topographie" },
    { "CUSTOMIZE_BUTTON_NAME",  "Personnaliser le bouton d'affichage" },
    { "CUSTOMIZE_BUTTON_DESC", "Personnaliser votre sélection de l'affichage de la topographie" },
    { "CUSTOMIZE_SNAPIN_NAME", "Personnaliser le snap-in" },
    { "CUSTOMIZE_SNAPIN_DESC", "Personnaliser la description du snap-in" },
    { "CUSTOMIZE_MAP_MENU", "&Personnaliser la topographie" },
  };

}
