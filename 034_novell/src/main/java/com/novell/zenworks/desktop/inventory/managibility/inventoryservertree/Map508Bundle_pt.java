/*
 * Holds the Portuguese accessible names and descriptions for the legend, tree and status widgets
 * of the server map, served by key through ResourceBundle for the "_pt" suffix.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class Map508Bundle_pt
    extends ListResourceBundle
{
    /**
     * The array is static and final, so it is created at class initialization and shared by every
     * instance. Its eleven rows mirror the German, Spanish and French keys; the uneven tabs inside
     * rows do not affect the values.
     */
    static final Object[][] contents =
    {
        // Legend button
        { "MAP_LEGENDBTN_NAME" ,    		"Botão Legenda" },
        { "MAP_LEGENDBTN_DESC" ,    		"Mostra a janela Legenda." },
        
        // Legend Window
        { "MAP_LEGENDWND_NAME" ,    		"Janela Legenda" },
        { "MAP_LEGENDWND_DESC" ,    	    "Mostra a descrição das legendas usadas pela Janela de Árvore." },
        
        // Legend bottom label
        { "MAP_LEGENDBTMLBL_NAME" ,     "Uso" },
        
        // MAP window description
        { "MAP_DESCRIPTIONWND_NAME" ,   			"Janela Descrição do Mapa" },
        { "MAP_DESCRIPTIONWND_DESCRIPTION" , "Mostra a Janela de Árvore dos servidores e bancos de dados de Inventário." },
        
        // MAP tree description
        { "MAP_DESCRIPTIONTREE_NAME" ,    		"Árvore de Descrição do Mapa" },
        { "MAP_DESCRIPTIONTREE_DESCRIPTION" ,	"Mostra todos os Servidores e Bancos de Dados de Inventário na árvore." },
        
        // Server status panel
        { "MAP_DESCRIPTIONSTATUS_NAME" ,   	"Status" },
        { "MAP_DESCRIPTIONSTATUS_DESC" ,    "Mostra informações sobre o servidor selecionado." },
    };

    /**
     * Returns the shared array, which ListResourceBundle loads into its key lookup.
     */
    public Object[][] getContents() { return contents; }
}
