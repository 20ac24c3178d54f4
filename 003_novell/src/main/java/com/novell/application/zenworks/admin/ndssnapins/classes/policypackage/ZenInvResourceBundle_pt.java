/*
 * Portuguese strings for the three snap-in keys; name and description share one value, so a lookup
 * of either key yields identical text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_pt extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "Inventário do &ZENworks"},
		{"ZENINV_SNAPIN_NAME", "Inventário do ZENworks"},
		{"ZENINV_SNAPIN_DESCRIPTION", "Inventário do ZENworks"}
	};
}
