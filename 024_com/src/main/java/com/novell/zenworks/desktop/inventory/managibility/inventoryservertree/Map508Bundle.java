/*
 * Resource bundle of accessibility names and descriptions for the legend button, the legend window
 * and its usage label, and the map description window, tree and status area. The legend keys are
 * the ones Legend and LegendForInventoryTreeView request through MapResourceWorker.get508String.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * This class defines resource bundle for storing  
 * resource string for accesibility information.
 *
 */
public class Map508Bundle extends ListResourceBundle
{
    /**
     * Each row is a key and its English text, which ListResourceBundle reads through getContents.
     */
    static final Object[][] contents = 
    {
        {"MAP_LEGENDBTN_NAME", "Legend Button"},
        {"MAP_LEGENDBTN_DESC", "Displays the Legend Window."},
        {"MAP_LEGENDWND_NAME", "Legend Window"},
        {"MAP_LEGENDWND_DESC", "Displays the description for the legends that the Tree view uses."},
        {"MAP_LEGENDBTMLBL_NAME", "Usage"},
        
        {"MAP_DESCRIPTIONWND_NAME", "Map Description Window"},
        {"MAP_DESCRIPTIONWND_DESCRIPTION", "Displays the Tree View for the Inventory Servers and Inventory databases."},
        {"MAP_DESCRIPTIONTREE_NAME", "Map Description Tree"},
        {"MAP_DESCRIPTIONTREE_DESCRIPTION", "Displays all Inventory Servers and Inventory Databases in the tree."},
        {"MAP_DESCRIPTIONSTATUS_NAME", "Status"}, 
        {"MAP_DESCRIPTIONSTATUS_DESC", "Displays information about the selected server."}
    };

    public Object[][] getContents()
    {
        return contents;
    } 
}
