/*
 * Holds the English text for the health reports page: page and tab identification, button and
 * column labels, schedule period, time and weekday labels, validation and communication messages,
 * a delete confirmation and help topic IDs. ListResourceBundle loads the table through getContents
 * on first lookup, and each getString call then reads its map by exact key. Keys such as "No
 * Reoprt Name Message" must therefore be passed exactly as written.
 */
package com.novell.managewise.report.health.resources;

import java.util.ListResourceBundle;

/**
 * Strings for the health reports page.
 */
public class ReportPageBundle extends ListResourceBundle
{
	/*
	 * Returns the entire resource bundle
	 *
	 * @returns Entire resource bundle
	 */
    public Object[][] getContents()
	{
		// Returns the shared static array itself. "Invalid Time Format" is joined at compile time
		// from three string literals into one value with two \n breaks, and its third line starts
		// with a space. "Report_Name" ends with a space and "Report_Exists" begins with one; these
		// spaces are part of the stored values. "Now" maps to "No&w", so the ampersand arrives
		// with the text. The two "Health Report Page" entries map to empty strings, so they return
		// no text instead of throwing MissingResourceException.
		return contents;
	}

	/*
	 * Resource bundle entries as key/value pairs.
	 */
	static final Object[][] contents =
	{
		{ "Health Report Page Description", "" },
		{ "Health Report Page Snapin name", "" },

		{ "Report Page Description" , "This page configures and schedules Reports" },
		{ "Report Page Snapin name" , "Trend Health Reports Snapin" },
		{ "Report Page Tab Name" , "Health" },
		{ "Report Page Tab ID" , "Health" },
		{ "Report Page Menu Name" , "Reports" },

		// Controls
		{ "Reports" , "Reports" },
		{ "New..." , "&New..." },
		{ "Edit..." , "&Edit..." },
		{ "Health Reports", "Health Reports" },
		{ "Delete" , "&Delete" },
		{ "Now" , "No&w" },

		// Table
		{ "Name" , "Name" },
		{ "Profile" , "Profile" },
		{ "Enable" , "Enable" },

		// Dialog
		{ "Edit Report" , "Edit Report" },

		// Commands
		{ "OK" , "OK" },
		{ "Cancel" , "Cancel" },

		// Labels
		{ "Name:" , "Name:" },
		{ "Profile:" , "Profile:" },
		{ "Period:" , "Period:" },
		{ "Daily" , "Daily" },
		{ "Weekly" , "Weekly" },
		{ "Monthly" , "Monthly" },

		{ "Start Time:" , "Start Time:" },
		{ "Day of the Week:" , "Day of the Week:" },
		{ "Day of the Month:" , "Day of the Month:" },

		{ "Monday" , "Monday" },
		{ "Tuesday" , "Tuesday" },
		{ "Wednesday" , "Wednesday" },
		{ "Thursday" , "Thursday" },
		{ "Friday" , "Friday" },
		{ "Saturday" , "Saturday" },
		{ "Sunday" , "Sunday" },

		// Messages
		{ "Name Conflict" , "Name Conflict" },
		{ "Name Conflict Message" , "The specified name conflicts with an existing Profile's name.\nPlease enter a unique name for the new Profile." },
		{ "Invalid Time Format" , "The start time entered was not in a valid format.\n" + 
								"The time has been reset to the current time in proper format.\n" + 		
								" Please enter a new start time in the same format." },
		{ "Syntax Error" , "Syntax Error" },
		{ "No Reoprt Name Message" , "You must enter a name for the report" },
		{ "Missing Report Name Title" , "Missing report Name" },

		{ "Communication Error" , "Communication Error" },
		{ "Report Exception Message" , "There has been a communication error with the Server.\nThe attempted operation most likely failed to complete." },
		{ "No Catalog Message" , "Could not locate the remote report service on the server" },
		{ "Report_Error", "Report Error" },
		{ "Missing_Report", "Selected report does not exist in the database. Press Apply button to Save the report." },
		{ "Report_Name", "Report Name: " },
		{ "Report_Exists", " exists in the database. Enter a different report Name" },

		{ "delete_title" , "Delete Confirmation" },
		{ "delete_confirmation" , "Do you want to delete selected item(s)?" },

		{ "Help Button" , "Help" }, 

		// Help IDs
		{ "healthreports" , "healthreports" },
		{ "edit_report" , "edit_report" },
	};
}
