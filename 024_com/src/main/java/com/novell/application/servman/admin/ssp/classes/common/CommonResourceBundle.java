/*
 * Supplies the contents of the bundle that CommonRes loads by name, as pairs of key and value.
 * Most keys are CommonRes constants; the values are display text, two Font objects and one
 * Integer. ListResourceBundle builds its lookup table from getContents, so adding a pair here is
 * enough to make a new key resolvable.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CommonResourceBundle extends ListResourceBundle
{
	public CommonResourceBundle()
	{
	}

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must be unique strings, and each ALT_ entry repeats its plain text with an ampersand
	 * before one letter. A few keys, such as variablesCaptionKey, are literals with no CommonRes
	 * constant and must be looked up by that exact string. INVALID_DATA and NO_FILENAME carry a
	 * {0} placeholder for getFormattedString, and the Font and Integer values are what getFont and
	 * getInt cast to.
	 */
	private static final Object[][] contents =
	{
		{CommonRes.OK, "OK"},
		{CommonRes.CANCEL, "Cancel"},
		{CommonRes.CREATE, "Create"},
		{CommonRes.DELETE, "Delete"},
		{CommonRes.ALT_DELETE, "&Delete"},
		{CommonRes.ADD, "Add"},
		{CommonRes.ALT_ADD, "&Add"},
		{CommonRes.REMOVE, "Remove"},
		{CommonRes.ALT_REMOVE, "&Remove"},
		{CommonRes.RENAME, "Rename"},
		{CommonRes.ALT_RENAME, "R&ename"},
		{CommonRes.MODIFY, "Modify"},
		{CommonRes.ALT_MODIFY, "&Modify"},
		{"variablesCaptionKey", "Variables"},
		{"&VariableKey", "&Variable:"},
		{"v&alueKey", "V&alue:"},
		{"informationKey", "Information"},
		{"varDefinedKey", "The variable name has already been defined."},
		{CommonRes.ANY, "Any"},
		{CommonRes.EQUALS, "Equals"},
		{CommonRes.NOT_EQUAL, "Does not equal"},
		{CommonRes.EXISTS, "Exists"},
		{CommonRes.NOT_EXIST, "Does not exist"},
		{CommonRes.LESS_THAN, "Less than"},
		{CommonRes.LESS_OR_EQUAL, "Less than or equal to"},
		{CommonRes.EQUAL_TO, "Equal to"},
		{CommonRes.GREATER_THAN, "Greater than"},
		{CommonRes.GREATER_OR_EQUAL, "Greater than or equal to"},
		{CommonRes.NAME_LABEL, "Name:"},
		{CommonRes.ALT_NAME_LABEL, "&Name:"},
		{CommonRes.FILENAME_LABEL, "Filename:"},
		{CommonRes.ALT_FILENAME_LABEL, "&Filename:"},
		{CommonRes.VERSION_LABEL, "Version:"},
		{CommonRes.ALT_VERSION_LABEL, "&Version:"},
		{CommonRes.DESCRIPTION_LABEL, "Description:"},
		{CommonRes.ALT_DESCRIPTION_LABEL, "D&escription:"},
		{CommonRes.CONDITION_LABEL, "Condition:"},
		{CommonRes.ALT_CONDITION_LABEL, "&Condition:"},
		{CommonRes.SERVICE_LABEL, "Service Name:"},
		{CommonRes.ALT_SERVICE_LABEL, "&Service Name:"},

		{CommonRes.WARNING, "Warning"},
		{CommonRes.ERROR, "Error"},
		{CommonRes.INVALID_SETTING, "Invalid Setting"},
		{CommonRes.INVALID_DATA, "\"{0}\" has missing or invalid data"},
		{CommonRes.NO_FILENAME, "\"{0}\" does not have a file name"},
		{CommonRes.NO_VALUE, "One or more fields do not have a value"},
		{CommonRes.HEX_CANVAS_FONT_LARGE, new Font ("Monospaced", Font.PLAIN, 12)},
		{CommonRes.HEX_CANVAS_FONT_SMALL, new Font ("Monospaced", Font.PLAIN, 10)},
		{CommonRes.HEX_FONT_CUTOFF, new Integer (1000)}
	};

}
