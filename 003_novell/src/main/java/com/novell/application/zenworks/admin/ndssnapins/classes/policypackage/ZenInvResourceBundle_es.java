/*
 * Spanish table for the same three snap-in keys; a key missing here would be looked up in the
 * parent bundle chain that ResourceBundle.getBundle builds.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "In&ventario de ZENworks"},
		{"ZENINV_SNAPIN_NAME", "Inventario de ZENworks"},
		{"ZENINV_SNAPIN_DESCRIPTION", "Inventario de ZENworks"}
	};
}
