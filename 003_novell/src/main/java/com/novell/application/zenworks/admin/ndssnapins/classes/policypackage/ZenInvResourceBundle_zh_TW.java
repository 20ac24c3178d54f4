/*
 * Traditional Chinese strings for the three snap-in keys, chosen by ResourceBundle.getBundle when
 * the requested locale resolves to the zh_TW suffix.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "ZENworks 庫存(&Y)"},
		{"ZENINV_SNAPIN_NAME",  "ZENworks 庫存"},
		{"ZENINV_SNAPIN_DESCRIPTION",  "ZENworks 庫存"}
	};
}
