/*
 * Supplies the default text for the database export tool: its error and information messages,
 * console prompts, and progress and status lines, each stored under a string key. The Java
 * ResourceBundle machinery calls getContents the first time a key is looked up in this bundle and
 * caches the pairs in its own lookup map. Later getString or getObject calls are answered from
 * that map. This class has no locale suffix in its name, so it is the fallback for any locale that
 * has no more specific bundle. Messages containing numbered braces need the caller to fill in
 * values before display.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. Key lookup, key
 * enumeration and chaining to a parent bundle all come from the base class.
 */
public class DBExportResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a pair: the String key first, then its message. Keys are matched exactly and
	 * case-sensitively, so odd spellings such as UnKnown and DBEXPORT_STOPED must be requested
	 * exactly as written. Numbered braces such as {0} to {4} in Error_1116 are argument slots in
	 * java.text.MessageFormat syntax, and they are counted from zero in the order the caller
	 * passes the values. A leading \n prints the message after a blank line. Product_name and
	 * Enter_User end in a colon and space so that a value can follow on the same line. A null key
	 * or value in any row makes the first lookup throw NullPointerException.
	 */
	static final Object[][] contents = {
		{ "Error_1101", "The File \"{0}\" is not found." },
		{
			"Error_1102",
			"An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program."
		},
		{
			"Error_1103",
			"Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes."
		},
		{
			"Error_1104",
			"Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."
		},
		{
			"Error_1105",
			"Unable to connect to the Inventory database using the URL \"{0}\". A SQL exception occurred \"{1}\"."
		},
		{ "Error_1106", "Unable to connect to the Inventory database." },
		{
			"Error_1107",
			"While disconnecting from the database, the following SQL exception occured - {0}."
		},
		{ "Error_1108", "Unable to disconnect from the Inventory database." },
		{
			"Error_1109",
			"While executing the query \"{0}\", the following SQL exception occured - {1}."
		},
		{ "Error_1110", "\"{0}\" is not a valid .EXP file." },
		{
			"Error_1111",
			"Input-output error occurred while writing to the file \"{0}\"."
		},
		{
			"Error_1112",
			"Input-Output error occurred while closing the file \"{0}\"."
		},
		{
			"Error_1113",
			"Input-output error occurred while opening the file \"{0}\" in the Write mode."
		},
		{
			"Error_1114",
			"Unable to find the Type of the columns for the query \"{0}\"."
		},
		{ "Error_1115", "Error in executing the query \"{0}\"." },
		{
			"Error_1116",
			"Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."
		},
		{
			"Error_1117",
			"Unable to accept the database username and password due to an input-output error."
		},
		{
			"Error_1118",
			"Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE or DBVendor=MSSQL."
		},
		{ "Error_1119", "User query \"{0}\" could not be translated to SQL query." },
		{ "Error_1121", "Unable to write to the file \"{0}\". If the file exists, verify the Write permissions" },
		{ "Error_1122", "No Attributes selected for export." },
		{ "Error_1125", "Unable to retrieve the information from the database. Database or network connections are down" },
		{ "Error_1126", "The database is being upgraded. Try after sometime." },
		{ "Error_1127", "Configured Inventory database is empty." },
		{ "Error_1128", "The Inventory database has not been upgraded to ZENworks for Desktops 4.0. \nMigrate the existing inventory information from \nZENworks for Desktops 3.x database to ZENworks for Desktops 4.0 database" },
		{ "Error_1129", "Cannot load ZENworks for Desktops 4 .EXP {0} file to export data from ZENworks for Desktops 3 or ZENworks for Desktops 3.2 database." },
		{ "Error_1130", "The configured database is not a compatible database. You are trying to access the older version of the ZENworks database." },
		{ "Error_1131", "The configured database is not a compatible database. You are trying to access the later version of the ZENworks database." },
		{ "Error_1132", "User 'MW_DBA' authentication failed to the database. Verify the password entered/given is correct." },
		{ "Error_1133", "An error occurred while reading from the file \"{0}\". Ensure the file is not corrupted." },
		{ "Error_1134", "Unable to initialize XML writer object." },
		{ "Error_1135", "Unknown format specified. Known formats are CSV or XML" },
		{ "Error_1136", "Unable to retrieve the information from the database. Check whether userid and password is correct" },
		{ "Error_1137", "Custom view \"{0}\" configuration information is missing in the database" },
		{ "Info_1131", "No attributes selected from the class \"{0}\"" },
		{ "Info_1132", "Required query is not yet built" },
		{ "Info_1133", "No sites are found. The database is not initialized." },
		{ "Info_1134", "No Site Names are selected." },
		{
			"Info_1135",
			"Unable to read the 'DEBUG.PROPERTIES' file.\n The trace file, DBEXPORTTRACER.TXT, will not be created."
		},
		{ "Connection_established", "\nConnection established to the Database" },
		{ "Product_name", "\nDatabase Product Name    : " },
		{ "Product_version", "Database Product Version : " },
		{ "Connection_closed", "\nConnection closed with the Database" },
		{ "Error", "Error Message" },
		{ "Info", "Information Message" },
		{ "UnKnown", "UnClassified Message" },
		{ "Enter_User", "Enter User : " },
		{ "Enter_Passwd", "Enter Password : " },
		{ "Insufficent_Arguments", "Insufficent Arguments" },
		{
			"DBExport_Isolated_Mode_Usage",
			"Usage DBExport_Isolated file.exp file.csv"
		},
		{ "Unable_to_log_to_tracer_file", "Unable to log to tracer file!" },
		{
			"File_exists_do_you_want_overwrite",
			"File \"{0}\" is already present!\nEnter \"1\" to OverWrite, \"0\" to quit : "
		},
		{ "work_station_dn", "Machine" },
		{ "db_export_canceled", "\nDatabase Export is canceled by user" },
		{ "db_export_completed", "\nDatabase Export is sucessfully completed" },
		{
			"db_export_aborted",
			"\nDatabase Export is aborted due to the following error:\n\n{0}"
		},
		{
			"DBEXPORT_STOPED",
			"\nDatabase Export is stoped due to the following error:\n\n{0}"
		},
		{
			"please_wait_before_export",
			"\nPlease wait for the export to finish\n"
		},
		{
			"please_wait",
			"Please wait for a few seconds till resources are cleaned up ..."
		},
		{ "done", "100% export Done!" },
		{ "db_export_percentage", "{0}% export done" },
		{
			"no_workstations_matched_the_selection_criteria",
			"No workstations matched the selection criteria"
		},
		{ "Select_Inventory_sites", "Select Site Names" },
		{ "all_sites", "All Site Names" },
		{
			"enter_site_choice",
			"Enter Choice [Multiple sites separated by commas] or press \"Enter\" to Quit :"
		},
		{ "copyright_1", "\nZENworks Inventory Database Export\n" },
		{ "copyright_2", "Copyright(c) 2000 - 2004 Acme Software Corp." },
		{ "copyright_3", "All rights reserved. Patents Pending." },
		{ "workstations_exported", " Machines Exported" },
		{ "DBExport_YES", "Yes" },
		{ "DBExport_NO", "No" },
		{ "COUNT", "count" },
		{ "Info_1136", "The Database Export operation has been terminated." }
	  };

	/**
	 * The base class calls this while it builds its lookup map. What is returned here therefore
	 * fixes the whole set of keys the bundle can answer, and a key missing from the table leads to
	 * MissingResourceException unless a parent bundle supplies it.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned as it is, not a copy. Every instance of this bundle
		// therefore reads the same rows.
		return contents;
	}

}
