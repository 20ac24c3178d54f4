/*
 * English message table for the database backup service, served as a ListResourceBundle and keyed
 * by the strings in its first column.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources extends ListResourceBundle {
				/**
				 * Entries numbered 2851 to 2857 are error texts, and the rest are status messages
				 * and the short result words OK and ERROR. Keys must match the caller's lookups
				 * exactly.
				 */
				static final Object[][] contents = {
								/** Resource strings for messages printed during backup */
								{ "DBBackup_String",   			"DBBACKUP: " },
								{ "BACKUP_STARTED",    			"Database backup service started..."},
								{ "SCANDIR_NULL",       		"2851: Unable to proceed because the SCANDIR path has not been specified correctly."},
								{ "CANNOT_CREATE_DIR",  		"2852: Unable to proceed because the database backup directory cannot be created."},
								{ "BACKUP_ERROR",       		"2853: Unable to proceed because an error occurred in the Sybase database engine."},
								{ "BACKUP_NODBLOOKUP",  		"2854: Unable to perform a database lookup. Ensure that the database is up and running."},
								{ "BACKUP_IOERROR",     		"2855: Unable to connect to the database. Ensure that the database is up and running."},
								{ "BACKUP_NO_ORACLE",   		"2856: You can back up only a Sybase database and not any other database."},
								{ "BACKUP_SUCCESS",     		"Completed database backup successfully."},
								{ "BACKUP_LOCATION",    		"Backup database is now available in "},
								{ "BACKUP_OK",          		"OK"},
								{ "BACKUP_ERR",         		"ERROR"},
								{ "STOPKEY", 						"Database backup service completed."},
								{ "BACKUP_NODBLOCPOL", 			"2857: Unable to access the database properties. Ensure that the Database Location policy has been configured correctly."},

				};
				/**
				 * Returns the static table itself, and ListResourceBundle builds its key lookup
				 * from it.
				 */
				public Object[][] getContents()	{
								return contents;
				}
}
