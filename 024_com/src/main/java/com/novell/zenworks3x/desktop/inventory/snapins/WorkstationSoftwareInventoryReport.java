/*
 * Sets up a software inventory report over two text parameters, a workstation name and a database
 * site, both defaulting to the "*" wildcard, and returns its localized catalog, description and
 * display names from reportsBundle.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * The Workstation Software Inventory Report.
 */
public class WorkstationSoftwareInventoryReport extends AbstractSoftwareReport
{
	public WorkstationSoftwareInventoryReport()
	{
		REPORT_NAME = "SoftwareInventory";

		NUM_PARAMS = 2;
		
		LABEL_NAMES = new String[] { "WORKSTATION_NAME", "DB_SITE_NAME" };
		
		DEFAULT_VALUES = new Object[] { "*", "*" };
		
		FIELD_TYPES = new int[] { 1, 1 };
		
		NOTE = "WILDCARD_NOTE";
		
		// Like LABEL_NAMES, this holds NUM_PARAMS entries in the order workstation, then site.
		PARAM_NAMES = new String[] {"WorkStation","DBSiteName"};
	}

	public String getCatalogDisplayName()
	{
		return reportsBundle
			.getString("INVENTORY_REPORT_CATALOG_NAME");
	}

	public String getDescription()
	{
		return reportsBundle
			.getString("WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION");
	}

	public String getDisplayName()
	{
		return reportsBundle
			.getString("WORKSTATION_SOFTWARE_INVENTORY_REPORT");
	}
}
