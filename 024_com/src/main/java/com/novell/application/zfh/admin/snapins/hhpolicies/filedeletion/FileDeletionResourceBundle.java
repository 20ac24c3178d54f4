package com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion;

import java.util.ListResourceBundle;

/**
 * Strings of the filedeletion policy pages, read through filedeletion.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class FileDeletionResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "FILES_LIST_TITLE", "Files list" },
		{ "ADD_BUTTON", "&Add" },
		{ "EDIT_BUTTON", "&Edit" },
		{ "REMOVE_BUTTON", "&Remove" },
		{ "SOURCE_REQUIRED_LABEL", "&Source required" },
		{ "FILE_DELETION_TAB_NAME", "File deletion" },
		{ "FILE_DELETION_MENU_NAME", "File deletion" },
		{ "FILES_ADD_TITLE", "Files add" },
	};
}
