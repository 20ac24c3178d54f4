/*
 * Supplies the English texts for the database backup snap-in as key/value pairs, which
 * ResourceBundle looks up through getContents.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle extends ListResourceBundle
{
	/**
	 * Each row is {key, text}. "&" in the menu label marks its accelerator letter, and "\n" splits
	 * a dialog message over two lines. A key the snap-in requests that is missing here makes
	 * getString throw MissingResourceException.
	 */
	static final Object[][] contents = {
		{"Key_String_DBBackup_SnapinName","Database Backup"},
		{"Key_String_DBBackup_SnapinDescription","Allows database to be backed up"},
		{"Key_String_MenuItem_DBBackup","Database &Backup..."},
		{"Key_String_DBBackupNotLaunched","Unable to launch Database Backup"},
		{"dbconfig","Unable to launch Database Backup. \nConfigure the Database(Click Tools > ZENworks Inventory > Configure DB)."},
		{"ERROR_IN_DB","Unable to launch Database Backup. \nEnsure that the database object properties are set properly."},
		{"ERROR_DB_NOTUP","Unable to launch Database Backup. \nEnsure the database is up and running."},
		{"ERRTITLE","Error launching Database Backup"},
		{"sybaseOnly","Database Backup is enabled for Sybase only."},
		{"validDB","Please ensure the validity of the Inventory Database."},
	};


	/**
	 *	Gets the contents of this resource bundle
	 *	@return Object[][] An array containing the contents of this Resource bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
