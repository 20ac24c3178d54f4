package com.novell.managewise.hsn.resources.client;

import java.util.ListResourceBundle;

/**
 *  This class defines all the resources needed for the HSN Client Service
 *
 */
public class HSNClientResource extends ListResourceBundle {

	/**
	 *  getContents return the Objects assocated with their respective Keys
	 *
	 * @return           The contents value
	 */
	public Object[][] getContents() {
		// Each row is a key then its text. If two rows share a key, the later row wins. Locale
		// variants such as HSNClientResource_fr need only the rows they translate; any key they
		// omit falls back to this table.
		return contents;
	}


	/**
	 *  Constructor for the HSNClientResource object
	 */
	public HSNClientResource() { }


	// LOCALIZE THIS
	static final Object[][] contents =
		{
		{"HSN Client Snapin Name", "ManageWise HSN Client Service"},
		{"HSN Client Snapin Description", "ManageWise HSN Client Service snapin used for subsribing to HSN Event Notification"},
		{"HSN Exception", "ManageWise HSN Exception"},
		{"HSN Root Cause is", "Root Cause is"},
		{"HSN Unable to bind to CORBA Server", "Unable to Bind to CORBA Server"},
		{"HSN Unable to register OE for Status Change", "Unable to register ObjectEntry for Status Change"},
		{"HSN Unable to register Enumeration for Status Change", "Unable to register Enumeration for Status Change"},
		{"HSN Unable to DeRegister OE for Status Change", "Unable to DeRegister ObjectEntry for Status Change"},
		{"HSN Unable to DeRegister Enumeration for Status Change", "Unable to DeRegister Enumeration for Status Change"},
		{"HSN Unable to DeRegister All ObjectEntries for Status Change", "Unable to DeRegister All ObjectEntries for Status Change"},
		{"HSN Domain Client Down", "Domain Client for Status Notification is Down"},
		{"HSN CORBA Wrapper is Null", "CORBA Wrapper Object is Null"}
		};
}
