/*
 * Simplified Chinese strings for the three snap-in keys, chosen by ResourceBundle when the
 * requested locale resolves to the zh_CN suffix.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.util.ListResourceBundle;

public class ZenInvResourceBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object contents[][] = 
	{
		{"ZENINV_SNAPIN_LABEL", "ZENworks 库存(&Y)"},
		{"ZENINV_SNAPIN_NAME",  "ZENworks 库存"},
		{"ZENINV_SNAPIN_DESCRIPTION",  "ZENworks 库存"}
	};
}
