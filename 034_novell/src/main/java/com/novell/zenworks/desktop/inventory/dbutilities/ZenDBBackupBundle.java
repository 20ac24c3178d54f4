/*
 * Holds the English texts that ZenDBBackup reads by key: "ErrorCode" plus a numeric result code
 * gives that result's message, and the remaining keys are console and log lines.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class ZenDBBackupBundle extends ListResourceBundle
{
  
  /**
   * Defines codes 0, 100 to 104 and 201 to 205; looking up any other code, for example
   * ErrorCode106, makes getString throw MissingResourceException.
   */
  static final Object contents[][] =
  {
	{ "ErrorCode100", 										"Database is in ready state" },
	{ "ErrorCode202", 										"Unable to connect to the Inventory database. Ensure that the database is up and running." },  
	{ "ErrorCode201", 										"Unable to access the backup directory." },
	{ "ErrorCode203", 										"You can back up only the Sybase database." },
	{ "ErrorCode204", 										"Unable to back up the database." },
	{ "ErrorCode205", 										"Input-output error occurred. Check connectivity with the database server" },
	
	{ "ErrorCode101", 										"The database is empty." },
	{ "ErrorCode102", 										"The Inventory database has not been upgraded to ZENworks for Desktops 4.0. \nMigrate the existing inventory information from \nZENworks for Desktops 3.x database to ZENworks for Desktops 4.0 database" },
	{ "ErrorCode103", 										"The database is being upgraded. Please try after sometime" },
	{ "ErrorCode104", 										"Unable to connect to the database. Ensure that the database is up and running." },
	{ "ErrorCode0", 										"Successfully completed the database backup" },
	
	{ "BackupStatus", 										"Backup Status Log file" },
	{ "dirCreated", 										"Created Backup Directory" },
	{ "BACKUP_STARTED", 									"Started Database Backup" },
	{ "BACKUP_SUCCESS", 									"Database Backup Completed Successfully" },
	{ "BACKUP_LOCATION", 									"Backup Directory" },
	{ "BACKUP_NO_ORACLE", 									"Database Backup not enabled for Oracle" }
  };
  
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
