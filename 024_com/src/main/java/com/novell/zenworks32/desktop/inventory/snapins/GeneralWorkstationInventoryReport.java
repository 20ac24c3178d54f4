/*
 * Configures a general workstation inventory report: the constructor fills inherited settings for
 * two wildcard parameters, and the getters read display text from reportsBundle.
 */
package com.novell.zenworks32.desktop.inventory.snapins;

public class GeneralWorkstationInventoryReport  extends ZfD32AbstractInventoryReport {
	
	public GeneralWorkstationInventoryReport() {
		REPORT_NAME = "GeneralWorkstationInventory32";

		NUM_PARAMS = 2;
		// Position i in these four arrays refers to the same parameter, so each holds NUM_PARAMS
		// (2) entries.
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
		return(reportsBundle.getString("GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION"));
	}

	public String getDisplayName()
	{
		return(reportsBundle.getString("GENERAL_WORKSTATION_INVENTORY_REPORT"));
	}

}
