/*
 * Resource bundle of English texts for the map description window: menu labels, window and view
 * names, display names for each server role, and field captions for server and database details.
 * Its keys are the ones passed to MapResourceWorker.getDescriptionString in Legend and
 * MapDescriptionSnapin. Legend therefore takes the visible text of its role rows from here, while
 * their accessible names are Legend's own English strings.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * This class defines resource bundle for storing accessibility information
 * for inventory server module.
 *
 */
public class MapDescriptionBundle extends ListResourceBundle
{
    /**
     * Unlike Map508Bundle, this array is a public instance field, so each bundle instance builds
     * its own array. The role texts here say Machines where Legend's accessible names say
     * Workstations.
     */
    public Object[][] contents = 
    {        
        {"MAP_DESCRIPTIONMNU_FILE", "&File"},
        {"MAP_DESCRIPTIONMNU_VIEW", "&View"},
        {"MAP_DESCRIPTIONMNU_HELP", "&Help"},
        {"MAP_DESCRIPTIONMNU_EXIT", "E&xit"},
        
        {"MAP_DESCRIPTIONMNU_EXPANDALL", "&Expand All"},
        {"MAP_DESCRIPTIONMNU_COLLAPSEALL", "&Collapse All"},
        {"MAP_DESCRIPTIONMNU_MAPHELP", "&Map Help"},
        
        {"MAP_DESCRIPTION_NAME", "Map Description"},
        {"MAP_DESCRIPTION_DESCRIPTION", "Opens Map Description window."},
        {"MAP_DESCRIPTION_MENU", "Ma&p Description"},
        {"MAP_TREEDESC_TITLEWND", "Map Description"},
        {"MAP_COMPLETEVIEW_NAME", "Complete Tree View"},
        {"MAP_UPVIEW_NAME", "Up Tree View"},	
        
        {"ROOT_DB_STRING","Root Server"},
        {"ROOT_DB_WKS_STRING","Root Server with Machines"},
        {"INTERMEDIATE_STRING", "Intermediate Server"},
        {"INTERMEDIATE_DB_STRING","Intermediate Server with Database" },
        {"INTERMEDIATE_WKS_STRING", "Intermediate Server with Machines" },
        {"INTERMEDIATE_DB_WKS_STRING", "Intermediate Server with Database and Machines" },
        {"LEAF_WKS_STRING", "Leaf Server" },
        {"LEAF_DB_WKS_STRING", "Leaf Server with Database"},
        {"STANDALONE_STRING", "Standalone Server"},
        {"ROLE_CORRUPTED", "Role Corrupted"},
        {"DATABASE", "Database Object"},
        {"DATABASE_NAME", "Database Name:"},
        {"CONNECTED_SERVER", "Connected Server"},
        {"SERVER_NAME", "Server Name:"},
        {"SERVER_ROLE", "Inventory Role:"},
        {"ROLLUP_SERVER", "Roll-Up Server:"},
        {"INV_VERSION", "Inventory Version:"},
        {"MAP_LEVELS", "Level(s) from the Root Server:"} 
   };

   public Object[][] getContents()
   {
       return contents;
   }    
}
