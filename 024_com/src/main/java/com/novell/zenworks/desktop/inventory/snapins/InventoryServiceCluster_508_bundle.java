/*
 * Supplies English accessible names and descriptions for the cluster configuration dialog of the
 * Inventory Service object, as a ListResourceBundle whose keys all start with CS_. Lookups go
 * through getContents, which hands the base class the static table of key and text pairs.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceCluster_508_bundle extends ListResourceBundle
{


   public Object[][] getContents()
   {
       // Returns the static array itself rather than a new one. Each row is a two-element pair:
       // the String key first, then its display text.
       return contents;
   }

   //Localizable Strings

   //Strings for Inventory Service Object Cluster Configuration

   static final Object[][] contents =
   {
      		{"CS_SCANDIR_DESC","Select the Scan directory path."},
      		{"CS_SCANNER_LOC_DESC","Select the location of the Scanner executable file."},
      		{"CS_VIRTUAL_SERVER_DESC","Select the DN of the virtual server."},      		
      		{"CS_SCANDIR_TF_NAME","Scan Directory path."},
      		{"CS_SCANDIR_TF_DESC","Enter the Scan directory path."},
      		{"CS_SCANNER_TF_NAME","Location of Inventory Scanner."},
      		{"CS_SCANNER_TF_DESC","Enter the location of the Scanner executable file."},
      		{"CS_VIRTUAL_TF_NAME","Virtual Server DN."},
      		{"CS_VIRTUAL_TF_DESC","Enter the DN of the virtual server."},
      		{"CS_OK_BUTTON_NAME","OK."},
      		{"CS_OK_BUTTON_DESC","Ok Button."},
      		{"CS_CANCEL_BUTTON_NAME","Cancel."},
      		{"CS_CANCEL_BUTTON_DESC","Cancel Button."},
      		{"CS_HELP_BUTTON_NAME","Help."},
      		{"CS_HELP_BUTTON_DESC","Help Button."},
      		{"CS_MAIN_PANEL_NAME","Main Panel."},
      		{"CS_MAIN_PANEL_DESC","Configure the Inventory Service Object for cluster."}
      		

   };


}
