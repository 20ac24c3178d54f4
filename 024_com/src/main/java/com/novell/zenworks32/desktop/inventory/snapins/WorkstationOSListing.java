/*
 * Configures the OS listing report with three parameters and replaces the base catalog name with
 * "ZenInventory3x".
 */
package com.novell.zenworks32.desktop.inventory.snapins;

public class WorkstationOSListing extends ZfD32AbstractInventoryReport {

	public WorkstationOSListing() {
		REPORT_NAME = "ListOS";

		NUM_PARAMS = 3;
		LABEL_NAMES = new String[] {"OS_TYPE", "OS_VERSION", "DB_SITE_NAME"};
		// The OS type parameter defaults to the full DEFAULT_OS_TYPES list, ending in "*"; version
		// and site name default to "*".
		DEFAULT_VALUES = new Object[] {ZfD32WorkstationReportConstants.DEFAULT_OS_TYPES, "*", "*"};
		FIELD_TYPES = new int[] {3,1,1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"OS_Type","OSVersion","DBSiteName"};
	}

	public String getCatalogName()
	{
		return("ZenInventory3x");
	}

	public String getDescription()
	{
		return(reportsBundle.getString("WORKSTATION_OS_LISTING_DESCRIPTION"));
	}

	public String getDisplayName()
	{
		return(reportsBundle.getString("WORKSTATION_OS_LISTING"));
	}
}
