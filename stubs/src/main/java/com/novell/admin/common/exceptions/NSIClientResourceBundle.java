/*
 * Stand-in for the console host's directory client message bundle
 * (com.novell.admin.common.exceptions): for each directory error code the text that
 * UniqueSPIException shows (key: the code) and its help ID (key: the code + ".ID").
 */
package com.novell.admin.common.exceptions;

import java.util.ListResourceBundle;

public class NSIClientResourceBundle extends ListResourceBundle
{
	static final Object[][] contents =
	{
		{ "-601", "No such entry (-601)" },
		{ "-601.ID", "IDS_T_ERR_NO_SUCH_ENTRY" },
		{ "-602", "No such value (-602)" },
		{ "-602.ID", "IDS_T_ERR_NO_SUCH_VALUE" },
		{ "-603", "No such attribute (-603)" },
		{ "-603.ID", "IDS_T_ERR_NO_SUCH_ATTRIBUTE" },
		{ "-604", "No such class (-604)" },
		{ "-604.ID", "IDS_T_ERR_NO_SUCH_CLASS" },
		{ "-606", "Entry already exists (-606)" },
		{ "-606.ID", "IDS_T_ERR_ENTRY_ALREADY_EXISTS" },
		{ "-608", "Illegal attribute (-608)" },
		{ "-608.ID", "IDS_T_ERR_ILLEGAL_ATTRIBUTE" },
		{ "-609", "Missing mandatory attribute (-609)" },
		{ "-609.ID", "IDS_T_ERR_MISSING_MANDATORY" },
		{ "-611", "Illegal containment (-611)" },
		{ "-611.ID", "IDS_T_ERR_ILLEGAL_CONTAINMENT" },
		{ "-613", "Syntax violation (-613)" },
		{ "-613.ID", "IDS_T_ERR_SYNTAX_VIOLATION" },
		{ "-614", "Duplicate value (-614)" },
		{ "-614.ID", "IDS_T_ERR_DUPLICATE_VALUE" },
		{ "-669", "Failed authentication (-669)" },
		{ "-669.ID", "IDS_T_ERR_FAILED_AUTHENTICATION" },
		{ "-672", "No access (-672)" },
		{ "-672.ID", "IDS_T_ERR_NO_ACCESS" },
	};

	protected Object[][] getContents()
	{
		return contents;
	}
}
