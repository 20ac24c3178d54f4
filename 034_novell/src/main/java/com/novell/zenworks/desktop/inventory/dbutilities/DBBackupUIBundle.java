/*
 * Supplies the English texts that the backup dialog looks up by key through
 * ResourceBundle.getBundle with this class's name. The keys cover the title, warning lines, button
 * labels and tooltips, the progress text, connection and directory errors, and a set of ErrorCode
 * messages. Labels carrying an & are the ones the dialog hands to Loc.setText for its buttons and
 * directory label.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle extends ListResourceBundle 
{
	/**
	 * Each row pairs a key with its string. getString throws MissingResourceException for a key
	 * that no bundle in the lookup chain defines, so any key the dialog asks for must appear here
	 * or in a locale variant. ErrorCode0 holds the success text, and the dialog reads ErrorCode201
	 * by name for a rejected directory.
	 */
	static final Object[][] contents = {

		{"titleDBBackup" , "Database Backup"},
		{"warning1DBBackup" , "a.  To back up the database on a NetWare server, you can enter the path or click Browse "},
		{"warning1aDBBackup" , "      to select a directory. To back up on a Windows machine, you must manually enter the path."},
		{"warning2DBBackup" , "The database will be backed up to the specified path on the server running the database."},
		{"informationKey" , "Information"},
		{"cancelKey" , "Cancel"},
		{"helpKey" , "&Help"},
		{"browseKey" , "&Browse"},


		{"sybaseOnly" , "Database Backup is enabled for Sybase only."},
		{"wrongDirName" , "The Directory name contains invalid characters."},

		{"okToolTipKey" , "Starts Database Backup"},
		{"cancelToolTipKey" , "Cancel Database Backup"},
		{"helpToolTipKey" , "Help for Database Backup"},
		{"browseToolTipKey" , "Choose backup Directory"},


		{"directoryKey" , "&Database Backup Location :"},
		{"okKey" , "&Start Backup"},
		{"defaultDirectory" , "Specify Backup Directory"},

		//Progress strings and error messages
		{"processingBackupKey" , "Database backup in progress..."},
		{"connectingtodbKey" , "Connecting to database..."},

		//check these errors with the backend code also.
		{"databaseconnectproblemKey" , "Unable to connect to the Inventory database. Ensure that the database is up and running."},

		//peculiar to DBBACKUP
		{"ErrorCode201", "Unable to access the backup directory."},
		{"ErrorCode202", "Unable to connect to the Inventory database. Ensure that the database is up and running."},
		{"ErrorCode203", "You can back up only the Sybase database."},
		{"ErrorCode204", "Unable to back up the database."},
		{"ErrorCode205", "Input-output error occurred. Check connectivity with the database server"},

		{"ErrorCode101", "The database is empty."},
		{"ErrorCode102", "The Inventory database has not been upgraded to ZENworks for Desktops 4.0. \nMigrate the existing inventory information from \nZENworks for Desktops 3.x database to ZENworks for Desktops 4.0 database"},
		{"ErrorCode103", "The database is being upgraded. Please try after sometime"},
		{"ErrorCode104", "Unable to connect to the database. Ensure that the database is up and running."},

		{"ErrorCode105", "The configured database is not a compatible database.  You are trying to access the old ZEN database"},
		{"ErrorCode106", "The configured database is not a compatible database.  You are trying to access the recent ZEN database."},

		{"ErrorCode0", "Successfully completed the database backup"},
	};	

	/**
	 * Returns the shared static array itself, and ListResourceBundle builds its key lookup from
	 * it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
