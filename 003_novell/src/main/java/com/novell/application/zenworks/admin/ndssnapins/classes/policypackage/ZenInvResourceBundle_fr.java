/*
 * French strings for the three snap-in keys, served from one static array that getContents returns
 * on every call rather than as a fresh copy.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "&Inventaire ZENworks"},
		{"ZENINV_SNAPIN_NAME", "Inventaire ZENworks"},
		{"ZENINV_SNAPIN_DESCRIPTION", "Inventaire ZENworks"}
	};
}
