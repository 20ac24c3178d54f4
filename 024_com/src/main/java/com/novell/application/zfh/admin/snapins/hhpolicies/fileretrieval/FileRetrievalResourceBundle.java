package com.novell.application.zfh.admin.snapins.hhpolicies.fileretrieval;

import java.util.ListResourceBundle;

/**
 * Strings of the fileretrieval policy pages, read through fileretrieval.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class FileRetrievalResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "SOURCE_TITLE", "Source" },
		{ "SOURCE_PATH_LABEL", "Source path" },
		{ "SOURCE_FILES_LABEL", "Source files" },
		{ "SOURCE_REQUIRED_LABEL", "&Source required" },
		{ "SOURCE_DELETE_LABEL", "&Source delete" },
		{ "DEST_TITLE", "Destination" },
		{ "DEST_PATH_LABEL", "&Destination path" },
		{ "ID_INSERT_LABEL", "&ID insert" },
		{ "ID_DEVICE_VAR", "Device name" },
		{ "ID_DEVICEDN_VAR", "Device DN" },
		{ "ID_USER_VAR", "User name" },
		{ "ID_DATE_VAR", "Date" },
		{ "ID_TIME_VAR", "Time" },
		{ "ID_GUID_VAR", "GUID" },
		{ "ID_SERVER_VAR", "Server" },
		{ "DEST_RENAME_TITLE", "Destination rename" },
		{ "DEST_NO_RENAME_LABEL", "&Destination no rename" },
		{ "DEST_RENAME_LABEL", "&Destination rename" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Validation error" },
		{ "SELECT_SOURCE_FILES_TITLE", "Select source files" },
		{ "SELECT_DEST_PATH_TITLE", "Select dest path" },
		{ "FILES_TAB_NAME", "Files" },
		{ "NO_SOURCE_PATH", "No source path is specified." },
		{ "INVALID_SOURCE_PATH", "The source path is not valid." },
		{ "NO_SOURCE_FILES", "No source files are specified." },
		{ "NO_DEST_PATH", "No destination path is specified." },
		{ "INVALID_DEST_PATH", "The destination path is not valid." },
	};
}
