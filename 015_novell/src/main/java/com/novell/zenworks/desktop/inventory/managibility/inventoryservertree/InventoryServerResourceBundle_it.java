/*
 * Holds the Italian text for the inventory server tree views, which ResourceBundle.getBundle
 * chooses for Italian locales. ListResourceBundle turns the rows returned by getContents into a
 * key map on first use and answers later getString calls from that map.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class InventoryServerResourceBundle_it extends ListResourceBundle {

    /**
     * Runs once per bundle instance, when the first key is requested.
     */
    public Object [][] getContents() {
        return contents;
    }

    /**
     * The lookup map is built only once. Changing this public array after the first lookup
     * therefore does not alter what getString returns.
     */
    public Object[][] contents = {

        {"INVENTORY_SERVER_SEARCH_SNAPIN_NAME","InventoryServerSearch"},
        {"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION",
        				"Utilizzato per scegliere di applicare uno snap-in al container per mostrare la vista dell'albero completo"},
        
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME","CompleteInventoryServerTree"},
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
                    "Visualizza l'albero completo dei server dell'inventario all'interno di container"},
        {"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME","Vis&ta dell'albero completo"},

        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME","UpwardInventoryServerTree"},
        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
                    "Visualizza l'albero ascendente dei server dell'inventario con questo server come foglia"},
        {"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME","&Vista ascendente"},

        {"ERROR_CONTEXT_CREATION", "Impossibile creare un contesto per l'albero"},
        {"ERROR_SERVER_MISSING","Server dell'inventario non installato"},

        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME","LegendForInventoryTree"},
        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION",
                    "Visualizza la legenda per le icone utilizzate nelle viste dell'albero dell'inventario"},
        {"LEGEND_STRING", "Legenda"},
        {"ROLE_CORRUPTED","Ruolo danneggiato"},
        {"DATABASE_OBJECT","Oggetto Database"},
        {"USAGENOTE_1","Fare clic su un oggetto Database per visualizzare a quale server"},
        {"USAGENOTE_2","è collegato. Fare nuovamente clic per"},
        {"USAGENOTE_3","tornare alla visualizzazione precedente."},

    };

}
