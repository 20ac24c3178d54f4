package com.novell.application.zfh.admin.snapins.hhpolicies.program;

import java.util.ListResourceBundle;

/**
 * Strings of the program policy pages, read through program.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class ProgramResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "PROGRAM_EDIT_TITLE", "Program edit" },
		{ "ICON_NAME_LABEL", "&Icon name" },
		{ "PROGRAM_PATH_LABEL", "&Program path" },
		{ "PROGRAM_PARAMETER_LABEL", "&Program parameter" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Validation error" },
		{ "PROGRAM_LIST_TITLE", "Program list" },
		{ "ADD_BUTTON", "&Add" },
		{ "EDIT_BUTTON", "&Edit" },
		{ "DELETE_BUTTON", "&Delete" },
		{ "REMOVE_ALL_LABEL", "&Remove all" },
		{ "HIDE_PROGRAMS_LABEL", "&Hide programs" },
		{ "PROGRAM_TAB_NAME", "Program" },
		{ "PROGRAM_MENU_NAME", "Program" },
		{ "COLUMN_NAME", "Name" },
		{ "COLUMN_PATH", "Path" },
		{ "COLUMN_ARGUMENTS", "Arguments" },
		{ "INVALID_PROGRAM_PATH", "The program path is not valid." },
	};
}
