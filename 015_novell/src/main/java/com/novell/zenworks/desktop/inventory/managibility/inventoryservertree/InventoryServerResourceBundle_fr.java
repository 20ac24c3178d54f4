/*
 * Holds the French text for the inventory server tree views. ResourceBundle.getBundle selects it
 * when the locale's language is French. ListResourceBundle reads these rows through getContents
 * and serves them by key through getString.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class InventoryServerResourceBundle_fr extends ListResourceBundle {

    /**
     * Hands back the array of pairs. ListResourceBundle reads index 0 of each row as the key and
     * index 1 as the value.
     */
    public Object [][] getContents()
    {
        return contents;
    }

    /**
     * Keys are put into a hash map in array order. If a key is ever repeated, the later row
     * silently replaces the earlier value instead of raising an error.
     */
    public Object[][] contents = {

        {"INVENTORY_SERVER_SEARCH_SNAPIN_NAME","InventoryServerSearch"},
        {"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "snap-in"},

        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME","CompleteInventoryServerTree"},
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
        				"Affiche l'arborescence complète des serveurs d'inventaire dans ce conteneur"},
        {"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "Vue de l'&arborescence complète"},

        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME","UpwardInventoryServerTree"},
        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
        				"Affiche la partie de l'arborescence située au-dessus des serveurs d'inventaire, ce serveur étant l'objet Feuille "},
        {"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "Vue de l'&arborescence en amont"},

        {"ERROR_CONTEXT_CREATION", "Impossible de créer un contexte pour l'arborescence"},
        {"ERROR_SERVER_MISSING", "Le serveur d'inventaire n'est pas installé"},

        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION",
        				"Affiche la légende des icônes utilisées dans les vues d'arborescence d'inventaire"},
        {"LEGEND_STRING", "Légende"},
        {"ROLE_CORRUPTED", "Rôle altéré"},
        {"DATABASE_OBJECT", "Objet Base de données"},
        {"USAGENOTE_1", "Cliquez sur l'objet Base de données pour savoir à quel serveur"},
        {"USAGENOTE_2", "la base de données est attachée. Cliquez une nouvelle fois pour"},
        {"USAGENOTE_3", "revenir en arrière."},

    };

}
