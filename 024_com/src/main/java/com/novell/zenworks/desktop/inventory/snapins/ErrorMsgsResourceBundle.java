/*
 * Supplies the English texts that ErrorMsg.toString fetches by name. Each row pairs a resource key
 * with its message text. Line breaks inside a message are written as \n.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle extends ListResourceBundle {

	/** 
	 * @see java.util.ListResourceBundle#getContents()
	 * predefined messages to display when exception occur
	 */
	public Object[][] getContents() {
        // Returns the shared static table itself. ListResourceBundle reads it to build its key
        // lookup.
        return contents;
    }

    /**
     * Every name in ErrorMsg's actual array must have a row here, or getString throws
     * MissingResourceException. titleKey is an extra row that ErrorMsg never asks for. The
     * "Unknown" text ends in ": " so that ErrorMsg can append the numeric code straight after it.
     * The {0} in "badFileName" is left as written, because ErrorMsg returns the text without
     * formatting it.
     */
    private static final Object[][] contents = {
		{"titleKey", "Report Viewer"},
		{"badFileName", "File {0} is not Found"},
		{"engineNotOpen", "Unable to invoke the Crystal Reports engine"},
		{"dbNotOpen", "The database is not opened"},
		{"dbNotUp", "Unable to connect to the Inventory Database. \nEnsure that the Database is up and running."},
		{"configDB", "The database is not configured. Configure the database ( click Tools->ZENworks Inventory->Configure DB )"},
		{"emptyDB", "The Inventory database does not contain any data."},
		{"oldDB", "The Inventory database has not been upgraded to ZENworks for Desktops 4.0. \nMigrate the existing inventory information from \nZENworks for Desktops 3.x database to ZENworks for Desktops 4.0 database."},
		{"oldDatabase", "The configured database is not a compatible database. \nYou are trying to access the older version of the ZENworks database."},
		{"newDatabase", "The configured database is not a compatible database. \nYou are trying to access the later version of the ZENworks database."},
		{"success", "No problem!"},
		{"lowerLimit", "The lower limit must be less than or equal to the upper limit."},
		{"intValue", "Enter Integers please"},
		{"sqlError", "Error in SQL"},
		{"invalidParam", "Invalid parameter value"},
		{"dbLogon", "Unable to log into the database.\nEnsure that the ODBC driver is installed properly"},
		{"Unknown", "Unknown Error : "},
		{"MDACVersion", "ZENworks Reporting encountered an error because of Crystal Reports.\nFor more information,see the ZENworks error message online documentation at http://docs.example/documentation"},
		{"dbNotReady", "The database is being upgraded. Please try after some time."}
	};
}
