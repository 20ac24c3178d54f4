/*
 * Provides English names and descriptions for the queue list and queue job list views, and the
 * column labels for their tables.
 */
package com.novell.managewise.nodemanagement.resources;

/**
 * This class contains the labels found in the Node Management Snapin
 */


public class QueueResourceBundle extends java.util.ListResourceBundle
{
	/**
	 * Returns the static contents array as is; ListResourceBundle reads it once to build its key
	 * map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Both views use the menu label "S&ummary", with the & returned as part of the text. Keys must
	 * match exactly, including case, e.g. "# jobs" rather than "# Jobs".
	 */
	static final Object[][] contents =
	{
		{"Queue List View Snapin Name", "Queue List View Details"},
		{"Queue List View Menu Name", "S&ummary"},
		{"Queue List View Description", "Shows the details of the available Queues"},
		
		{"Queue Jobs List View Snapin Name", "Queue Jobs List View Details"},
		{"Queue Jobs List View Menu Name", "S&ummary"},
		{"Queue Jobs List View Description", "Shows the details of the Queued Jobs"},
		
		// Queues List
		{"Queue Name", "Queue Name"},
		{"Type", "Type"},
		{"# jobs", "# Jobs"},
		{"# Print Servers", "# Print Servers"},
		{"Volume", "Volume"},
		{"Add Job State", "Add Job State"},
		{"Attach State", "Attach State"},
		{"Job #", "Job #"},
		{"Position", "Position"},
		{"Bytes", "Bytes"},
		{"Description", "Description"},
		{"User", "User"},
		{"Entry Time", "Entry Time"},
		{"Control Flags", "Control Flags"},
		{"Target Time", "Target Time"},
		{"Target Server", "Target Server"},
		{"Actual Server", "Actual Server"},
 	};
}
