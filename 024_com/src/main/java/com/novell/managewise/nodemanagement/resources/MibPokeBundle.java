/*
 * Provides the snap-in names, menu text, menu location and result messages for a menu action that
 * probes a node over SNMP.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/**
 * List of resource names of the mibpokesnapin
 *
 */

public class MibPokeBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
       return contents;
   }

   /**
    * The success and failure messages contain \n, so each lookup returns text split over two
    * lines. Mib Poke Popup Menu Snapin and Mib Poke Menu Snapin are distinct keys with distinct
    * values, despite their similar names.
    */
   private static final Object[][] contents = {
                     // LOCALIZE THIS
       {"Mib Poke Popup Menu Snapin","Mib Poke Popup Menu Snapin"},
       {"Mib Poke Popup Menu Description","Checks for Instrumented MIBs via SNMP"},
       {"Menu Name","Pro&be Manageability"},
       {"Success Message","Completed probing for additional management capabilities.\nAdditional menu items (if any) have been added to the menu."},
       {"Failure Message","Completed probing for additional management capabilities.\nNo Additional menu items have been added to the menu."},
       {"Done Title","Probe Confirmation"},
       {"Mib Poke Menu Snapin", "Mib Poke Menu Snapin"},
       {"Mib Poke Menu Location", "View"}
       };

}
