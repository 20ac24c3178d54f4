/*
 * Holds the fixed key-to-message table that AlterDBSpaceWorker loads through
 * ResourceBundle.getBundle by this class's full name. The worker prints these messages to the
 * console, and the numbered codes 1001 to 1008 mark failures and results.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * This class stores the constants  for error messages in a fixed format.
 * Messages are used for displaying information to the end user.
 * Constants is in the form of "key" "value" pairs.
 *
 */

public class AlterDBSpaceResourceBundle extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its key lookup, and the shared static array is handed
	 * back itself rather than as a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, message}, and keys must be distinct. The worker puts
	 * key_string_alterdbspace in front of several messages, so success prints "\nALTERDBSPACE: "
	 * followed by "\n  1003: ...". The leading newlines and tabs set the console layout.
	 */
	static final Object[][] contents = {
		 {"key_string_alterdbspace","\nALTERDBSPACE: "},
		 {"key_string_started", "AlterDBSpace service started...."},
		 {"key_string_readingdbprops", "Reading the database object"},
		 {"key_string_readingprops","Reading properties file"},
		 {"key_string_DBConnectFailure","\nALTERDBSPACE:  1001: Unable to connect to the Inventory database.    Ensure that the database is up and running."},
		 {"key_string_NoDBLocationPolcy", "\nALTERDBSPACE:  1002: Unable to connect to the Inventory database. Ensure that the database location policy is configured correctly."},
		 {"key_string_SUCCESS","\n  1003: Database spaces adjusted correctly.  Move the database files to the paths specified in ALTERDB.PROPS and restart the database for the new settings to take effect."},
		 {"key_string_DBSpaceCount","\n\t1004: The value for COUNT in ALTERDB.PROPS has not been assigned or the specified value is incorrect."},
		 {"key_string_DBSpaceCountZero","\n\t1005: Specified COUNT=0 in ALTERDB.PROPS is incorrect."},
		 {"key_string_ClassPath","\n   1006:Unable to load ALTERDB.PROPS.\n   Ensure that ALTERDB.PROPS exists and the CLASSPATH includes the directory containing ALTERDB.PROPS."},
         {"key_string_over","\n   1007: AlterDBSpace completed and stopped."},
         {"key_string_DBBusy","\n  1008: The database is in use by one or more inventory components. It is required to stop them and run AlterDBSpace service again."},
		 {"STOPKEY","\n\n AlterDBSpace service completed."}

	};


}
