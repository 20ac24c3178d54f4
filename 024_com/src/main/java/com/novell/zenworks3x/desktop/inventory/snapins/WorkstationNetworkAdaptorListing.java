/*
 * Defines the network adapter listing report: the constructor fills the inherited report settings
 * with two wildcard text parameters, and the getters read its name and description from
 * reportsBundle.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * Report that shows list of workstations with a given Network Adaptor.
 *
 */
public class WorkstationNetworkAdaptorListing
	extends AbstractInventoryReportSnapin{	

	public WorkstationNetworkAdaptorListing(){
		REPORT_NAME = "ListNetworkAdapter";
		NUM_PARAMS = 2; 
		LABEL_NAMES =  new String[]{"NETWORK_ADAPTOR", "DB_SITE_NAME"};
		DEFAULT_VALUES = new Object[] {"*", "*"};
		FIELD_TYPES = new int[] {TEXT_FIELD, TEXT_FIELD};
		NOTE = "WILDCARD_NOTE";
		// Index-aligned with LABEL_NAMES, and matches PARAM_NETWORK_ADAPTOR and
		// PARAM_DB_SITE_NAME.
		PARAM_NAMES = new String[] {"Network_Adapter", "DBSiteName"};
	}
	
	public String getDescription(){
		return reportsBundle.getString("WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION");
	}
	
	public String getDisplayName(){
		return reportsBundle.getString("WORKSTATION_NETWORK_ADAPTOR_LISTING");
	}
}
