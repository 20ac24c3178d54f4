package com.novell.managewise.hsn.resources.alarms;

import java.util.ListResourceBundle;

/**
 *  This class defines all the resources needed for the HSN alarm snapins
 *
 */
public class AlarmHSNResources extends ListResourceBundle {

	/**
	 *  getContents return the Objects assocated with their respective Keys
	 *
	 * @return           The contents value
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself, not a copy; ListResourceBundle reads it once on
		// first lookup and caches the pairs. A null key or value there throws NullPointerException
		// at that load.
		return contents;
	}


	/**
	 *  Constructor for the AlarmHSNResources object
	 */
	public AlarmHSNResources() { }


	// LOCALIZE THIS
	static final Object[][] contents =
		{
		{"AlarmHSN Object Status Snapin Name", "HSN alarm Object Status Snapin"},
		{"AlarmHSN Object Status Snapin Description", "Hiearchical Status Notification Alarm Object Status Snapin"},
		{"AlarmHSN StatusType Snapin Name", "HSN alarm Status Type Snapin"},
		{"AlarmHSN StatusType Snapin Description", "Hiearchical Status Notification Alarm Status Type Snapin"},
		{"AlarmHSN Descendant Snapin Name", "HSN alarm Descendant Status Snapin"},
		{"AlarmHSN Descendant Snapin Description", "Hiearchical Status Notification Alarm Descendant Status Snapin"}
		};
}
