/*
 * Supplies the English strings that DBBackupUI looks up by key through ResourceBundle.getBundle
 * under this class's full name. These are titles, labels, tooltips, prompts and numbered error
 * messages. DBBackupUI reads ErrorCode201 by key and shows other messages through the backend's
 * error handler.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupUIBundle extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text. A key must match its getString call exactly, or the
	 * lookup throws MissingResourceException.
	 */
	static final Object [][] contents =
	{
		{"titleDBBackup", "Database Backup"},
		{"warning2DBBackup", "The database will be backed up to the specified path on the server running the database."},
		{"informationKey", "Information"},
		{"cancelKey", "Cancel"},
		{"helpKey", "&Help"},
		{"browseKey", "&Browse"},
		{"sybaseOnly", "Database Backup is enabled for Sybase only."},
		{"wrongDirName", "The Directory name contains invalid characters."},

		{"okToolTipKey", "Starts Database Backup"},
		{"cancelToolTipKey", "Cancel Database Backup"},
		{"helpToolTipKey", "Help for Database Backup"},
		{"browseToolTipKey", "Choose backup Directory"},
		{"directoryToolTipKey", "Enter location for Database Backup"},

		{"directoryKey", "&Database Backup Location :"},
		{"okKey", "&Start Backup"},

		{"defaultDirectory", "Specify Backup Directory"},
		
		{"processingBackupKey", "Database backup in progress..."},
		{"connectingtodbKey", "Connecting to database..."},

		{"databaseconnectproblemKey", "Unable to connect to the Inventory database. Ensure that the database is up and running."},

		{"ErrorCode201", "You cannot back up the inventory database to a system directory."},
		{"ErrorCode202", "Unable to connect to the Inventory database. Ensure that the database is up and running."},
		{"ErrorCode203", "You can back up only the Sybase database."},
		{"ErrorCode204", "Unable to back up the database."},
		{"ErrorCode205", "Input-output error occurred. Check connectivity with the database server"},

		{"ErrorCode101", "The database is empty."},
		{"ErrorCode102", "The Inventory database has not been upgraded to the latest version. \nMigrate the existing inventory information from \nthe older version"},
		{"ErrorCode103", "The database is being upgraded. Please try after sometime"},
		{"ErrorCode104", "Unable to connect to the database. Ensure that the database is up and running."},
		{"ErrorCode105", "The configured database is not a compatible database. "
							+ " You are trying to access the old ZEN database"},
		{"ErrorCode106", "The configured database is not a compatible database. "
							+ " You are trying to access the recent ZEN database."},

		{"ErrorCode0", "Successfully completed the database backup"},
	};

	/**
	 * ListResourceBundle calls this to build its key table; it returns the shared static array as
	 * it stands.
	 */
	public Object[][] getContents()
	{
		return (contents);
	}
}
