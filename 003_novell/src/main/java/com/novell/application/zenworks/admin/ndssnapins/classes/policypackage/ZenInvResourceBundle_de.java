/*
 * Maps three snap-in keys to German strings via ListResourceBundle; getContents returns the one
 * static table, and values come back exactly as written, '&' included.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "ZENworks-I&nventar"},
		{"ZENINV_SNAPIN_NAME", "ZENworks-Inventar"},
		{"ZENINV_SNAPIN_DESCRIPTION", "ZENworks-Inventar"}
	};
}
