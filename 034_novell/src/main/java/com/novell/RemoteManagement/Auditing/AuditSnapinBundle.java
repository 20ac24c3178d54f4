/*
 * Supplies the user-visible text for the audit database page as a ListResourceBundle, which
 * ResourceBundle.getBundle loads by this class's full name and searches by key. The configuration
 * page and the snapin both read their strings from it: snapin and tab names, the page title and
 * field labels, accessibility names for the two text fields, and the numbered error texts shown in
 * message dialogs.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

public class AuditSnapinBundle extends ListResourceBundle {
	/** Returns the Contents */
	public Object[][] getContents() {
		// Returns the shared static array itself, which ListResourceBundle reads to build its key
		// lookup, so callers should not alter it.
		return contents;
	}

	/**
	 * Each row pairs a key with its text, and every key requested through getString must appear
	 * here or the lookup throws MissingResourceException. Msg_1 and Msg_6 carry the same text, and
	 * some texts span several lines through embedded newlines.
	 */
	static final Object[][] contents = {
			// LOCALIZE THE TRANSLATABLE STRINGS BELOW
			{ "Key_String_SnapinName", "RMAudit" },
			{ "Key_String_SnapinDescription", "RMAudit Database Page" },
			{ "Key_String_TabID", "RM Audit DatabaseConfig Tab" },
			{
					"Key_String_Title",
					" Use these settings to determine the number of audit records that can be stored in the Inventory database." },
			{ "Key_String_TabName", "RM Audit" },
			{ "Key_String_MenuName", "RM Audit" },
			{ "Key_String_expiryTime", "&Expiry time (in days):" },
			{ "Key_String_size", "&Maximum number of records per workstation:" },
			{ "Key_String_ErrorTitle", "RMAudit Error" },
			{ "Key_String_Msg_1",
					"Error 1703: Unable to retrieve information from the database." },
			{ "Key_String_Msg_2",
					"Error 1701: Unable to connect to the database. Check if the database is running." },
			{ "Key_String_Msg_3",
					"Error 1705: Unable to save configuration data into the database." },
			{ "Key_String_Msg_4",
					"Error 1704: Error while parsing data. Please check the values." },
			{ "Key_String_Msg_5", "Error 1702: Database is not ready." },
			{ "Key_String_Msg_6",
					"Error 1703: Unable to retrieve information from the database." },

			{
					"Key_String_Msg_7",
					"Error 1709: Unable to retrieve information from the database because of one or more of the following reasons: \n" +
					"    1. The database you are trying to access is not an Inventory database. \n" +
					"    2. The database you are trying to access is an older version of the Inventory database.\n" +
					"        Migrate the existing inventory information from a ZENworks for Desktops 3.x database to\n" +
					"        ZENworks for Desktops 4 database." },

			{
					"Key_String_Msg_8",
					"Error 1710: The database is being upgraded. Please try after some time." },

			{
					"Key_String_Msg_9",
					"Error 1711: The configured database is not a compatible database. \n" +
					"You are trying to access the older version of the ZENworks database." },
			{
					"Key_String_Msg_10",
					"Error 1712: The configured database is not a compatible database. \n" +
					"You are trying to access the later version of the ZENworks database." },
			{ "TXTFLD_1_NAME",
					"Maximum number of audit records per workstation." },
			{ "TXTFLD_1_DESC",
					"Set the maximum number of audit records per workstation." },
			{ "TXTFLD_2_NAME", "Expiry Time of the audit records in days." },
			{ "TXTFLD_2_DESC",
					"Set the expiry time of the audit records in days." },
			{ "Key_Successful", "Successful" },
			{ "Key_Unsuccessful", "Unsuccessful" },
	};
}
