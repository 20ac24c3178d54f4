/*
 * Shared constants for the inventory snapins. InventoryBundle copies QUERY_MENU_LOCATION,
 * SUMMARY_MENU_LOCATION and SUMMARY_POPUPMENU_LOCATION into its resource table, so editing those
 * values here also changes what the bundle returns for the matching keys.
 */
package com.novell.managewise.desktop.inventory.snapins;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * Constants shared by the inventory snapins
 * <p>
 * 
 */
public interface InventoryConstants
{
   public static final TraceLevel TRACER_DEBUG =
      Tracer.DEBUG10;

   public static final String QUERY_TRACER_ID =
      "Inventory_Query";

   public static final String SUMMARY_TRACER_ID =
      "Inventory_Summary";

   public static final String INVENTORY_SERVICE =
      "Inventory";	  
   
   /**
    * Returned by InventoryBundle under the QUERY_MENU_LOCATION key.
    */
   public static final String QUERY_MENU_LOCATION =
      "Tools";

   public static final String SUMMARY_MENU_LOCATION =
      "Tools";

   public static final String SUMMARY_POPUPMENU_LOCATION =
      "";

   public static final char MAC_ADDRESS_DELIMITER =
      ':';

   public static final int MAC_DELIMITER_INTERVAL =
      2;
}
