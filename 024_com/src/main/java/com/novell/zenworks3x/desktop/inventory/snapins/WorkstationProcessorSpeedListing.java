/*
 * Defines the processor speed range listing: two integer bounds and a site name, with validation
 * that adds an integer bound check on top of the inherited one.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

/**
 * Report that shows list of workstations with a given Processor Speed Range.
 *
 */
public class WorkstationProcessorSpeedListing
	extends AbstractInventoryReportSnapin{ 	

	public WorkstationProcessorSpeedListing(){
		REPORT_NAME = "ListProcessorSpeedFasterEqualTo";
		NUM_PARAMS = 3;
	    LABEL_NAMES =  new String[]{"PROCESSOR_SPEED_LOWER_BOUND", "PROCESSOR_SPEED_UPPER_BOUND", 
        	 "DB_SITE_NAME"};
	    // The bounds default to "0" and "1000", the same text as the DEFAULT_PROCESSOR_SPEED
	    // constants.
	    DEFAULT_VALUES = new Object[]{"0", "1000", "*"};
		FIELD_TYPES = new int[] {INTEGER_FIELD, INTEGER_FIELD, TEXT_FIELD};
		NOTE = "WILDCARD_NOTE";
		PARAM_NAMES = new String[] {"Processor_Speed_Lower", "Processor_Speed_Upper", "DBSiteName"};
	}
	
	public String getDescription(){
		return reportsBundle.getString("WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION");
	}
	
	public String getDisplayName(){
		return reportsBundle.getString("WORKSTATION_PROCESSOR_SPEED_LISTING");
	}
	
	public boolean validateSelection(){
		// Short-circuits, so the integer check runs only once the inherited check passes.
		if ( super.validateSelection()){
			if (validateIntergerSelection())
				return true;
		} 
		return false;	
	}
}
