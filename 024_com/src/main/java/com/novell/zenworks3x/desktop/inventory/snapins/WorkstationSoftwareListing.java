/*
 * Sets up a software listing report filtered by software name, version and database site, all
 * three defaulting to the "*" wildcard, and returns its localized description and display name
 * from reportsBundle.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

public class WorkstationSoftwareListing extends AbstractSoftwareReport 
{
	public WorkstationSoftwareListing()
	{
		REPORT_NAME = "ListSoftware";
		
		NUM_PARAMS = 3;
	
		LABEL_NAMES = new String[] { "SOFTWARE_NAME", "SOFTWARE_VERSION", 
									"DB_SITE_NAME" };
		
		DEFAULT_VALUES = new Object[] { "*", "*", "*" };

		FIELD_TYPES = new int[] { 1, 1, 1 };
		
		NOTE = "WILDCARD_NOTE";
		
		// Entries follow the LABEL_NAMES order: name, version, site.
		PARAM_NAMES = new String[] {"Software_Name","Software_Version",
									"DBSiteName"};
	}
	
	public String getDescription()
	{
		return reportsBundle
			.getString("WORKSTATION_SOFTWARE_LISTING_DESCRIPTION");
	}

	public String getDisplayName()
	{
		return reportsBundle
			.getString("WORKSTATION_SOFTWARE_LISTING");
	}

}
