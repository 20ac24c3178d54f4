package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The <code>InventoryBundle</code> class provides
 * localized resource bundle strings for snapins.
 * <p>
 *
 */
public class InventoryBundle extends ListResourceBundle
{
	/**
	 * This class getContents() method implements the lookup method for
	 * the resource bundle
	 * 
	 * @param none
	 * 
	 * @return An object containing the resource identifier and
	 * 	       the resources string
	 */
	public Object[][] getContents()
	{
		// Returns the shared array itself, not a copy. The keys are looked up by
		// InventoryQueryMenu, so renaming one makes its getString call throw
		// MissingResourceException. The location values come from InventoryConstants, so they are
		// defined in a single place.
		return contents;
	}

	/**
	 * This object list contains the string constants
	 * 
	 */
	public Object[][] contents = {
	                               { "QUERY_SNAPIN_NAME", "InventoryQuery" },
	                               { "QUERY_SNAPIN_DESCRIPTION", "InventoryQuery" },
	                               { "QUERY_MENU_NAME", "Inventory &Query" },
	                               { "QUERY_MENU_LOCATION", InventoryConstants.QUERY_MENU_LOCATION },
	                               { "QUERY_TRACER_NAME", "Inventory Query" },
	                               { "SUMMARY_SNAPIN_NAME", "InventorySummary" },
	                               { "SUMMARY_SNAPIN_DESCRIPTION", "InventorySummary" },
	                               { "SUMMARY_MENU_NAME", "I&nventory" },
	                               { "SUMMARY_MENU_LOCATION", InventoryConstants.SUMMARY_MENU_LOCATION },
	                               { "SUMMARY_POPUPMENU_LOCATION", InventoryConstants.SUMMARY_POPUPMENU_LOCATION },
	                               { "SUMMARY_TRACER_NAME", "Inventory Summary" },
								   { "UnableToLaunch_InvQuery", "Before launching Inventory Query, select the database(click Tools -> ZENworks Inventory ->Configure DB)" },
								   { "InvQueryTitle", "Inventory Query" },
								   {"CONNECTION_FAILED" , "Connection is null" }
	                           };

}
