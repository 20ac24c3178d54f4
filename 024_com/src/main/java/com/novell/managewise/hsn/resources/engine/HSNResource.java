package com.novell.managewise.hsn.resources.engine;

import java.util.ListResourceBundle;

/**
 *  This class defines all the resources needed for MAPS HSN Service
 *
 */
public class HSNResource extends ListResourceBundle {

	/**
	 *  getContents return the Objects assocated with their respective Keys
	 *
	 * @return           The contents value
	 */
	public Object[][] getContents() {
		// Only the right-hand strings are for translation; the left-hand keys are what lookups
		// match, so renaming one breaks every lookup of it. Values are Objects, but getString
		// throws ClassCastException on a non-String value.
		return contents;
	}


	/**
	 *  Constructor for the HSNResource object
	 */
	public HSNResource() { }


	// LOCALIZE THIS
	static final Object[][] contents =
		{
		{"HSN Service Snapin Name", "ManageWise HSN Service"},
		{"HSN Service Snapin Description", "Hiearchical Status Notification Service Snapin"},
		{"HSN Namespace Status Scope Description", "Namespace and Status Type scope for Hierarchy and ObjectStatus Snapins"},
		{"HSN Global Status Scope Description", "Global Status Type scope for Hierarchy and ObjectStatus Snapins"},
		{"HSN Hierarchy Snapin", "ManageWise Hierarchy Snapin"},
		{"HSN Object Status Snapin", "ManageWise Object Status Snapin"},
		{"HSN Status Type Snapin", "ManageWise Status Type Snapin"},
		{"HSN Decendant Status Snapin", "ManageWise Decendant Status Snapin"},
		{"HSN Engine started successfully", "HSN Engine started successfully"}
		};
}
