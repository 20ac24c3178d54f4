/*
 * Holds the German text for the inventory server tree views as key and value pairs.
 * ResourceBundle.getBundle picks this class for German locales. On the first lookup
 * ListResourceBundle calls getContents once and builds its key map from the rows, and getString
 * then resolves keys against that map.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class InventoryServerResourceBundle_de extends ListResourceBundle
{

    /**
     * Returns the shared array itself. Each row must be a two-element key and value pair, and a
     * null key or value makes the first lookup throw NullPointerException.
     */
    public Object [][] getContents()
    {
        return contents;
    }

    /**
     * USAGENOTE_1 to USAGENOTE_3 split one sentence across three entries, so the text reads
     * correctly only when they are shown in that order.
     */
    public Object[][] contents = {

        {"INVENTORY_SERVER_SEARCH_SNAPIN_NAME","InventoryServerSearch"},
        {"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION",
                        "Dient zur Entscheidung, ob Snapin verwendet werden soll, um gesamte Baumansicht anzuzeigen"},

        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME","Vollständiger Inventarserver-Baum"},
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
        				"Zeigt den vollständigen Inventarserver-Baum innerhalb dieses Containers an"},
        {"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "Vollständige &Baumansicht"},

        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME","Inventarserver-Baum aufwärts"},
        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
                        "Zeigt die Aufwärtsansicht des Inventarserver-Baums, wobei dieser Server als Blatt fungiert"},
        {"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "&Aufwärtsansicht"},

        {"ERROR_CONTEXT_CREATION", "Kontext für Baum konnte nicht erstellt werden"},
        {"ERROR_SERVER_MISSING", "Inventarserver nicht installiert"},

        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "Legende für Inventarbaum"},
        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION",
        				"Zeigt die Zeichenerklärung für Symbole an, die in den Inventarbaumansichten verwendet werden"},
        {"LEGEND_STRING", "Legende"},
        {"ROLE_CORRUPTED", "Funktion beschädigt"},
        {"DATABASE_OBJECT", "Datenbankobjekt"},
        {"USAGENOTE_1", "Klicken Sie auf ein Datenbankobjekt, um anzuzeigen,"},
        {"USAGENOTE_2", "mit welcher Datenbank der Server verbunden ist. Klicken Sie erneut,"},
        {"USAGENOTE_3", "um zurückzublättern."},
    };
}
