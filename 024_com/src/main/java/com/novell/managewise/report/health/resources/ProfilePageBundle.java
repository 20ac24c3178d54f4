/*
 * Holds the English text for the health profiles page: page and tab identification, button and
 * table column labels, dialog titles, field labels, error and confirmation messages, and help
 * topic IDs. ListResourceBundle loads the table through getContents on first lookup. Several keys,
 * such as "OK", "Name Conflict" and "Communication Error", repeat with identical text in the
 * report page bundle.
 */
package com.novell.managewise.report.health.resources;

import java.util.ListResourceBundle;

/**
 * Strings for the health profiles page.
 */
public class ProfilePageBundle extends ListResourceBundle
{
	/*
	 * Returns the entire resource bundle
	 *
	 * @returns Entire resource bundle
	 */
    public Object[][] getContents()
	{
		// Returns the shared static array itself. Some values differ from their keys: "New..."
		// yields "&New...", "In Health" yields "In Health Calculation" and "Not Applicable" yields
		// "N/A", so callers must look the text up instead of showing the key. The two "Health
		// Profile Page" entries map to empty strings, so looking them up returns no text rather
		// than throwing MissingResourceException. Message values embed \n line breaks.
		return contents;
	}

	/*
	 * Resource bundle entries as key/value pairs.
	 */
	static final Object[][] contents =
	{
		{ "Health Profile Page Description", "" },
		{ "Health Profile Page Snapin name", "" },

		{ "Profile Page Description" , "This page configures and schedules Profiles" },
		{ "Profile Page Snapin name" , "Trend Health Profiles Snapin" },
		{ "Profile Page Tab Name" , "Health" },
		{ "Profile Page Tab ID" , "Health" },
		{ "Profile Page Menu Name" , "Profiles" },

		// Controls
		{ "Profiles" , "Profiles" },
		{ "New..." , "&New..." },
		{ "Edit..." , "&Edit..." },
		{ "Browse" , "Browse" },
		{ "Health Profiles", "Health Profiles" },
		{ "Health Reports", "Health Reports" },
		{ "Delete" , "&Delete" },

		// Table
		{ "Name" , "Name" },
		{ "Type" , "Type" },
		{ "Weight" , "Weight" },
		{ "In Health" , "In Health Calculation" },
		{ "On Report" , "Show Trend On Report" },

		// Dialog
		{ "New Profile" , "New Profile" },
		{ "Edit Profile" , "Edit Profile" },

		// Commands
		{ "OK" , "OK" },
		{ "Cancel" , "Cancel" },

		// Labels
		{ "Name:" , "Name:" },
		{ "Type:" , "Type:" },
		{ "Publish Directory:" , "Publish Directory:" },

		{ "Not Applicable" , "N/A" },

		// Messages
		{ "Name Conflict" , "Name Conflict" },
		{ "Name Conflict Message" , "The specified name conflicts with an existing Profile's name.\nPlease enter a unique name for the new Profile." },
		{ "Communication Error" , "Communication Error" },
		{ "Report Exception Message" , "There has been a communication error with the Server.\nThe attempted operation most likely failed to complete." },
		{ "No Catalog Message" , "Could not locate the remote report service on the server" },

		{ "No Profile Name Message" , "You must enter a name for the profile" },
		{ "Missing Profile Name Title" , "Missing Profile Name" },

		{ "Delete Associated Reports" , "Delete Associated Reports" },
		{ "Delete Profile Message" , "Deleting this profile will require that all of the following reports also be deleted." },

		{ "Help Button" , "Help" }, 

		// Help IDs
		{ "healthprofiles" , "healthprofiles" },
		{ "editprofile" , "editprofile" },
		{ "newprofile" , "newprofile" },
	};
}
