package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class creates error/status messages for the enums utility.
 *
 */ 

public class EnumMapResourceBundle extends ListResourceBundle {

 	/**
	 * Returns an two dimensional array containing the error/status messages 
	 * for the application.
	 * @return An array containing the list of error/status messages.
	 */
	public Object[][] getContents() {
		// ListResourceBundle reads this array to build its key lookup. Each row is a key followed
		// by its message.
		return contents;
	}
	/**
	 * "{0}" marks a value the caller fills in. DATABASE_PROPERTIES_MISSING uses it twice for the
	 * same value.
	 */
	private static final Object[][] contents = {
		{"USAGE","Usage: AddEnums <Path to Connection.prop file>"},
		{"START","Starting Inventory Enums utility..."},
		{"END_SUCCESS","Execution completed successfully."},
		{"END_FAILURE","Execution failed to complete successfully."},
		{"END_STATUS","Status messages written into {0}\\enums.log."},
		{"TABLE_STATUS","Updating/Creating enum table: "},
		{"STR_DATABASE","database"},
		{"STR_JDBCDRIVER","jdbcdriver"},
		{"STR_JDBCURL","jdbcurl"},
		{"LOGFILE_PROBLEM","Unable to create the log file {0}\\enums.log."},
		{"ERROR_ACCESSING_PROPFILE","Unable to access Connection.prop file. Verify the path given is correct."},
		{"MWDBA_MISSING","Unable to get 'mw_dbapwd' type from Connection.prop. Trying default password..."},
		{"DATABASE_PROPERTIES_MISSING","Unable to get \"{0}\" type from Connection.prop. Please ensure \"{0}\" type is present and is case sensitive."},
		{"DATABASE_INCORRECT","Incorrect database specified in Connection.prop. Valid databases are SYBASE, ORACLE and MSSQL."}
	};
}
