/*
 * Supplies the French accessible names and descriptions for the legend, description-window, tree
 * and status widgets, returned by ResourceBundle when the locale resolves to "_fr".
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class Map508Bundle_fr
    extends ListResourceBundle
{
    /**
     * Initialized once at class load as a static final field, and shared by every instance. It has
     * eleven two-element rows under the same keys as the other variants. The legend bottom label
     * is the only entry with a name and no description.
     */
    static final Object[][] contents =
    {
        // Legend button
        { "MAP_LEGENDBTN_NAME" ,    "Bouton Légende" },
        { "MAP_LEGENDBTN_DESC" ,    "Affiche la fenêtre Légende." },
        
        // Legend Window
        { "MAP_LEGENDWND_NAME" ,    "Fenêtre Légende" },
        { "MAP_LEGENDWND_DESC" ,    "Affiche la description des légendes que la vue de l'arborescence utilise." },
        
        // Legend bottom label
        { "MAP_LEGENDBTMLBL_NAME" ,      "Syntaxe" },
        
        // MAP window description
        { "MAP_DESCRIPTIONWND_NAME" ,    "Fenêtre Description de la topographie" },
        { "MAP_DESCRIPTIONWND_DESCRIPTION" , "Affiche la vue de l'arborescence pour les serveurs et les bases de données d'inventaire." },
        
        // MAP tree description
        { "MAP_DESCRIPTIONTREE_NAME" ,    "Arborescence Description de la topographie" },
        { "MAP_DESCRIPTIONTREE_DESCRIPTION" , "Affiche tous les serveurs et bases de données d'inventaire dans l'arborescence." },
        
        // Server status panel
        { "MAP_DESCRIPTIONSTATUS_NAME" ,    "État" },
        { "MAP_DESCRIPTIONSTATUS_DESC" ,    "Affiche des informations sur le serveur sélectionné." },
    };

    /**
     * Hands the class-wide array to ListResourceBundle, which turns it into the map that getString
     * reads.
     */
    public Object[][] getContents() { return contents; }
}
