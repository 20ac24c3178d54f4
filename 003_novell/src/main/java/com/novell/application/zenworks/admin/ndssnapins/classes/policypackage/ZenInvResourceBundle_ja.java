/*
 * Japanese strings for the three snap-in keys; the label puts its "&Y" marker in parentheses after
 * the text, and it is returned unchanged.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_ja extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "ZENWorksインベントリ(&Y)"},
		{"ZENINV_SNAPIN_NAME",  "ZENWorksインベントリ"},
		{"ZENINV_SNAPIN_DESCRIPTION", "ZENWorksインベントリ"}
	};
}
