/*
 * Configures the video adapter listing report with adapter and database site parameters, and
 * returns the "ZenInventory3x" catalog rather than the base constant.
 */
package com.novell.zenworks32.desktop.inventory.snapins;

public class WorkstationVideoAdapterListing extends ZfD32AbstractInventoryReport {

	public WorkstationVideoAdapterListing() {
		REPORT_NAME ="ListVideoAdapter";

		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"VIDEO_ADAPTOR","DB_SITE_NAME"};
		// The adapter default is the entire DEFAULT_VIDEO_ADAPTERS array, not one string, and sits
		// at the same index as field type 3.
		DEFAULT_VALUES = new Object[] {ZfD32WorkstationReportConstants.DEFAULT_VIDEO_ADAPTERS, "*"};
		FIELD_TYPES = new int[] {3,1};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"Video_Adapter","DBSiteName"};
	}

	public String getCatalogName()
	{
		return("ZenInventory3x");
	}

	public String getDescription()
	{
		return(reportsBundle.getString("WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION"));
	}

	public String getDisplayName()
	{
		return(reportsBundle.getString("WORKSTATION_VIDEO_ADAPTOR_LISTING"));
	}
}
