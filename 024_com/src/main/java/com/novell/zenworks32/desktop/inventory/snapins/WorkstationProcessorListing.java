/*
 * Configures the processor listing report with two parameters, reportsBundle text, and a fixed
 * "ZenInventory3x" catalog in place of the base class's constant.
 */
package com.novell.zenworks32.desktop.inventory.snapins;

public class WorkstationProcessorListing extends ZfD32AbstractInventoryReport {

	public WorkstationProcessorListing() {
		REPORT_NAME ="ListProcessor";

		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"PROCESSOR_FAMILY", "DB_SITE_NAME"};
		// The family default is the whole DEFAULT_PROCESSOR_FAMILIES array with field type 3,
		// while the site name is "*" with type 1.
		DEFAULT_VALUES = new Object[] {ZfD32WorkstationReportConstants.DEFAULT_PROCESSOR_FAMILIES, "*"};
		FIELD_TYPES = new int[] {3,1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"Processor_family","DBSiteName"};
	}

	public String getCatalogName()
	{
		return("ZenInventory3x");
	}

	public String getDescription()
	{
		return(reportsBundle.getString("WORKSTATION_PROCESSOR_LISTING_DESCRIPTION"));
	}

	public String getDisplayName()
	{
		return(reportsBundle.getString("WORKSTATION_PROCESSOR_LISTING"));
	}
}
