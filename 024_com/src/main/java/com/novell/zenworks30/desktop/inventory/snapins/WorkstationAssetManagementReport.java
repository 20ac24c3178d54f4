/*
 * Sets up the asset management report: the constructor stores the report name and its two
 * parameters in inherited fields, and the getters map resource keys to display text.
 */
package com.novell.zenworks30.desktop.inventory.snapins;

public class WorkstationAssetManagementReport extends ZfD30AbstractInventoryReport {

	public WorkstationAssetManagementReport() {
		REPORT_NAME = "AssetManagement30";

		NUM_PARAMS = 2;
		LABEL_NAMES = new String[] {"WORKSTATION_NAME","DB_SITE_NAME"};
		// Entries line up by position with LABEL_NAMES, FIELD_TYPES and PARAM_NAMES, all sized to
		// NUM_PARAMS.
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
		return(reportsBundle.getString("WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION"));
	}

	public String getDisplayName()
	{
		return(reportsBundle.getString("WORKSTATION_ASSET_MANAGEMENT_REPORT"));
	}

}
