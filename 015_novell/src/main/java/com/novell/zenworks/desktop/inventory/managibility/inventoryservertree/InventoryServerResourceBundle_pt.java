/*
 * Holds the Portuguese text for the inventory server tree views, loaded by
 * ResourceBundle.getBundle for Portuguese locales. The rows from getContents become a key map
 * inside ListResourceBundle on the first lookup, and getString answers from that map.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class InventoryServerResourceBundle_pt extends ListResourceBundle {

    /**
     * Returns the field unchanged, so the bundle's content is exactly the rows listed below.
     */
    public Object [][] getContents()
    {
        return contents;
    }

    /**
     * Every value is a String, which getString requires: it casts the looked-up object and would
     * throw ClassCastException for any other type stored under a key.
     */
    public Object[][] contents = {

        {"INVENTORY_SERVER_SEARCH_SNAPIN_NAME","InventoryServerSearch"},
        {"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION",
				"Usado para indicar o snap-in dentro do container que mostra a janela de árvore completa"},
        
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME","CompleteInventoryServerTree"},
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", 
				"Mostra a árvore completa dos servidores de inventário dentro deste container"},
        {"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "&Janela de Árvore Completa"},

        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME","UpwardInventoryServerTree"},
        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION",
           "Mostra os servidores de inventário, árvore acima, com este servidor como folha"},
        {"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "Jane&la de Árvore Acima"},

        {"ERROR_CONTEXT_CREATION", "Não foi possível criar contexto para árvore"},
        {"ERROR_SERVER_MISSING", "Servidor de inventário não instalado"},

        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION",
				"Mostra a legenda dos ícones usados nas janelas de árvore de inventário"},
        {"LEGEND_STRING", "Inscrição"},
        {"ROLE_CORRUPTED", "Função Corrompida"},
        {"DATABASE_OBJECT", "Objeto Banco de Dados"},
        {"USAGENOTE_1", "Clique no objeto Banco de Dados para ver a qual servidor"},
        {"USAGENOTE_2", "o banco de dados está anexado. Clique novamente para"},
        {"USAGENOTE_3", "voltar."},

    };

}
