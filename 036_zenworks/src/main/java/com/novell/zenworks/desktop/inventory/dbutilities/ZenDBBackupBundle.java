/*
 * Supplies the English messages that ZenDBBackup loads by this class's name through
 * ResourceBundle.getBundle. Result codes become text by looking up "ErrorCode" plus the number, so
 * code 204 reads the ErrorCode204 entry; the other keys label log and console lines.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class ZenDBBackupBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle builds its key lookup from this array, and getString throws
	 * MissingResourceException for any key not in it.
	 */
	public Object[][] getContents()		
	{		
		return contents;		
	}

	/**
	 * Each row pairs a key with its message; the \n breaks in ErrorCode102 split it over lines
	 * when printed.
	 */
	static final Object[][] contents = {

 		{"ErrorCode100","Database is in ready state"},
 		{"ErrorCode201","Unable to access the backup directory."},
		{"ErrorCode202","Unable to connect to the Inventory database. Ensure that the database is up and running."},
		{"ErrorCode203","You can back up only the Sybase database."},
		{"ErrorCode204","Unable to back up the database."},
		{"ErrorCode205","Input-output error occurred. Check connectivity with the database server"},
 		{"ErrorCode206","Unable to access directory."},
		{"ErrorCode101","The database is empty."},
		{"ErrorCode102","The Inventory database has not been upgraded to the latest version. \nMigrate the existing inventory information from \nthe older version"},
		{"ErrorCode103","The database is being upgraded. Please try after sometime"},
		{"ErrorCode104","Unable to connect to the database. Ensure that the database is up and running."},
		{"ErrorCode0","Successfully completed the database backup"},
		{"BackupStatus","Backup Status Log file"},
 		{"dirCreated","Created Backup Directory"},
 		{"BACKUP_STARTED","Started Database Backup"},
 		{"BACKUP_SUCCESS","Database Backup Completed Successfully"},
		{"BACKUP_LOCATION","Backup Directory"},
		{"BACKUP_NO_ORACLE","Database Backup not enabled for Oracle"}

	};
}
