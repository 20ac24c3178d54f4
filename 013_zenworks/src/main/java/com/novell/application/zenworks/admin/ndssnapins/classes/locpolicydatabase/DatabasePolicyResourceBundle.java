/*
 * Supplies the default texts and dialog font for the database location policy page as a key–value
 * table, which ResourceBundle falls back to when a locale-specific bundle lacks a key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the same static table on every call; the DIALOG_FONT entry holds a Font, not a
	 * String, so it has to be read with getObject.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "Error" },
		{ Res.WARNING, "Warning" },
		{ Res.INFORMATION, "Information" },
		{ Res.REMOVE, "Remove" },
		{ Res.CANCEL, "Cancel" },
		{ Res.CLOSE, "Close" },
		{ Res.HELP, "Help" },
		{ Res.OK, "OK" },
		{ Res.DB_POLICY, "Database Location Policy" },
		{ Res.DB_POLICY_PAGE_TAB, "Inventory Management" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "Database Location Policy" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "Database Location Policy Object" },
		{ Res.DN_LABEL, "&Inventory database:" },
		{ Res.DIALOG_FONT, new Font( "Dialog", Font.BOLD, 12 ) }
	};
}
