/*
 * Defines the per-workstation networking information report, which takes a workstation name and a
 * database site name, both defaulting to "*", and reads its texts from reportsBundle.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * Report that shows networking information of a workstation.
 *
 */
public class WorkstationNetworkingInformationReport
	extends AbstractInventoryReportSnapin {	

	public WorkstationNetworkingInformationReport(){
		REPORT_NAME = "NetworkingInformation";
		NUM_PARAMS = 2;		
	    LABEL_NAMES = new String[] {"WORKSTATION_NAME", "DB_SITE_NAME"};
	    DEFAULT_VALUES = new Object[]{"*", "*"};
		FIELD_TYPES = new int[] {TEXT_FIELD, TEXT_FIELD};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"WorkStation", "DBSiteName"};
	}	
	
	/**
	 * Overrides the catalog name with the INVENTORY_REPORT_CATALOG_NAME entry, "Workstation
	 * Inventory Reports".
	 */
	public String getCatalogDisplayName(){
		return reportsBundle.getString("INVENTORY_REPORT_CATALOG_NAME");
	}
	
	public String getDescription(){
		return reportsBundle.getString("WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION");
	}
	
	public String getDisplayName(){
		return reportsBundle.getString("WORKSTATION_NETWORKING_INFORMATION_REPORT");
	}
}
