/*
 * Registers the hardware inventory report's settings in inherited snapin fields from its
 * constructor; the three getters return catalog, description and title strings from reportsBundle.
 */
package com.novell.zenworks30.desktop.inventory.snapins;

public class WorkstationHardwareInventoryReport extends ZfD30AbstractInventoryReport {
	public WorkstationHardwareInventoryReport() {
		REPORT_NAME = "HardwareInventory30";

		// Must match the length of the four per-parameter arrays set below.
		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"WORKSTATION_NAME","DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[] {"*","*"};
		FIELD_TYPES = new int[] {1,1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"WorkStation","DBSiteName"};
	}

	public String getCatalogDisplayName()
	{
		return(reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME"));
	}

	public String getDescription()
	{
		return(reportsBundle.getString("WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION"));
	}

	public String getDisplayName()
	{
		return(reportsBundle.getString("WORKSTATION_HARDWARE_INVENTORY_REPORT"));
	}

}
