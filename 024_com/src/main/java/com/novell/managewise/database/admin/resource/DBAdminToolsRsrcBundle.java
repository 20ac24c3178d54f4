/*
 * Supplies the English text for the database administration tools, such as backup scheduling,
 * restore, reorganize, recovery, versioning, topology and alarm reset, and database password
 * changes. It does this as a ListResourceBundle: one static table of key and text pairs is handed
 * to the ResourceBundle machinery through getContents, and callers fetch each string by its key.
 * The class holds no other state, and nothing needs to be called in any order.
 */
package com.novell.managewise.database.admin.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the pairs from getContents into its lookup table. A missing key makes
 * getString throw MissingResourceException, and a null key or value in the table throws
 * NullPointerException.
 */
public class DBAdminToolsRsrcBundle extends ListResourceBundle
{
	

	/**
	 * Each row is a {key, text} pair, and a key must match the caller's string exactly. Some keys
	 * contain spaces and punctuation, such as "Properties... Menu". The MSGnn01 to MSGnn03 keys
	 * form a title, a detail line and a question for one confirmation dialog. For example, MSG0301
	 * is "DB Reorganize", MSG0302 is "This will take a long time," and MSG0303 is "Start now?".
	 * The field is static, so every instance of the bundle shares this one array.
	 */
	static final Object[][] contents =
	{
		{"MSG01", "Please enter the directory to store the backup"},
		{"MSG02", "How would you like the databases to be backed up?"},
		{"MSG0301", "DB Reorganize"},
		{"MSG0302", "This will take a long time,"},
		{"MSG0303", "Start now?"},
		{"MSG0401", "DB Versioning"},
		{"MSG0402", ""}, 
		{"MSG0403", "Start DB Versioning now?"},
		{"MSG0501", "DB Recovery"},
		{"MSG0502", ""}, 
		{"MSG0503", "Start DB Recovery now?"},
		{"MSG0601", "Reset Topology"},
		{"MSG0602", ""},
		{"MSG0603", "Start Reset Topology now?"},
		{"MSG0701", "Reset Alarm"},
		{"MSG0702", ""},
		{"MSG0703", "Start Reset Alarm now?"},
		{"MSG1001", "Scheduled backup list:"},
		{"MSG1002", "Please select an item to delete."},
		{"MSG1003", "Please select an item to edit."},
		{"MSG1004", "Please select a folder"},
		{"MSG1005", "Please enter the source directory on the server to restore the data base:"}, 
		{"MSG1006", "DB Backup Dialog"},
		{"MSG1007", "Day of the week: 1=Monday,...,7=Sunday."}, 
		{"MSG1008", "Not all months has day "}, 
		{"OK", "OK"},
		{"CANCEL", "Cancel"},
		{"BROWSE", "Browse..."},
		{"CREATE", "Create..."},
		{"EDIT", "Edit..."},
		{"DELETE", "Delete"},
		{"Manually", "Manually"},
		{"Scheduled", "Scheduled"},
		{"HHMM", "HH:MM"},
		{"MMDDYY", "MM-DD-YY"},
		{"DOW", "DAY OF THE WEEK"},
		{"DOM", "DAY OF THE MONTH"},
		{"BKUPMODE", "Backup Mode:  "},
		{"NOW", "NOW"},
		{"ONCE", "ONCE"},
		{"DAILY", "DAILY"},
		{"WEEKLY", "WEEKLY"},
		{"MONTHLY", "MONTHLY"},
		{"TBDLGTITLE", "Timed Backup Dlg Title"},
		{"RESET_TOPOLOGY", "Reset Topology"},
		{"RESET_ALARM", "Reset Alarm"},
		{"DB_BACKUP", "DB_BACKUP"},
		{"DB_RESTORE", "DB Restore"},
		{"DB_REORGANIZE", "DB Reorganize"},
		{"DB_RECOVERY", "DB Recovery"},
		{"DB_VERSIONING", "DB Versioning"},
		{"DB_ADMIN_TOOL_NAME", "DB_ADMIN_TOOL"},
		{"DB_ADMIN_TOOL_DESCRIPTION", "Administer the ManageWise Database"},
		{"Properties... Menu", "Management & Monitoring Services"},
		{"Database Administration Utility", "Database Administration"},
		{"Database Backup Rights violation", "You do not have the rights to backup the database."},
		{"Database Account Error", "An error occured while accessing this database account."},
		{"Browse Tip", "Browse folders"},
		{"Database Connection Error", "An error occured while connecting to the database."},
		{"Database Backup Error", "An error occured during database backup."},
		{"NDS Updation Error", "An error occured while updating the NDS."},
		{"Database Tab Title", "Database"},
		{"Database Connection Close Error", "An error occured while disconnecting from the database."},
		{"SQL Statement Close Error", "An error occured while executing the SQL statement."},
		{"Password description", "Enter a password for each of the following service level accounts.  They will be used by a number of services to access the database."},
		{"Admin password label", "Administrator account password:"},
		{"Updater password label", "Updater account password:"},
		{"Reader password label", "Reader account password:"},
		{"retype password label", "(confirm the password)"},
		{"DB_PASSWORD_NAME", "DB Password snapin"},
		{"DB_PASSWORD_DESCRIPTION", "DB password snapin which allows the user to change the topology database passwords."},
		{"Database Password Utility", "Change database passwords"},
		{"Database Password Tab Title", "Password"},
		{"Database Password Rights violation", "You do not have the rights to change the database passwords."},
		{"Empty Password", "The password field cannot be empty."},
		{"Wrong Password", "The passwords do not match. Type them again."},
		{"Database Updation Error", "An error occured while updating the database."},
		{"Password Updation Error", "An error occured while updating the password."},

        {"", ""}
	};

	
	//====================================================
	// ListResourceBundle required methods
	//====================================================

	 public Object[][] getContents() {
		// Returns the shared array itself rather than a copy. The base class reads it when it
		// first needs to resolve a key for this bundle instance.
		return contents;
	 }

}
