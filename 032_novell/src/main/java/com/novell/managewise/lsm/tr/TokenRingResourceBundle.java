/*
 * Maps Token Ring station column indexes and status words to English text as a ListResourceBundle.
 * The numeric keys are strings, so a caller holding an int column must look it up by its decimal
 * form: column 7 becomes "7", which gives Duplicate Address.
 */
package com.novell.managewise.lsm.tr;

import java.util.ListResourceBundle;

public class TokenRingResourceBundle extends ListResourceBundle{
	
	/**
	 * Keys "0" through "24" give 25 column headers in order, followed by named keys for the view
	 * title, four station status words and error or label texts.
	 */
	static final Object[][] contents = {
		{ "0" , "Order" },
		{ "1" , "Name" },
		{ "2" , "Mac Address" },
		{ "3" , "Status" },
		{ "4" , "Duration" },
		{ "5" , "Last Entered Time" },
		{ "6" , "Last Exit Time" },
		{ "7" , "Duplicate Address" },
		{ "8" , "Soft Errors" },
		{ "9" , "Inline Errors" },
		{ "10", "Outline Errors" },
		{ "11", "Internal Errors" },
		{ "12", "In Burst Errors" },
		{ "13", "Out Burst Errors" },
		{ "14", "AC Errors" },
		{ "15", "Abort Errors" },
		{ "16", "Lost Frame Errors" },
		{ "17", "Congestion Errors" },
		{ "18", "Frame Copied Errors" },
		{ "19", "Frequency Errors" },
		{ "20", "Token Errors" },
		{ "21", "In Beacon Errors" },
		{ "22", "Out Beacon Errors" },
		{ "23", "Insertions" },
		{ "24", "Last NAUN" },
		{ "TRViewName", "To&kenRing Stations" },
		{ "active_status" , "Active" },
		{ "inactive_status" , "Inactive" },
		{ "forcedremoval_status" , "Forced Removal" },
		{ "activemonitor_status" , "Active Monitor" },
		{ "not_tr" , "Not a Token Ring segment" },
		{ "oe_null", "ObjectEntry is null!!" },
		{ "zero_index" , "Console Error" },
		{ "Status" , "Status: " },
		{ "lanzServer" , "RMON Agent: " },
		{ "table_names", "TokenRing Host table or TokenRing Host Order table" },
		{ "Tracer_Name", "TokenRing Stations" }
	} ;

	/**
	 * Returns the static table itself; ListResourceBundle reads it once to build its key lookup.
	 */
	public Object[][] getContents() {
	    	return contents;
	}
}
