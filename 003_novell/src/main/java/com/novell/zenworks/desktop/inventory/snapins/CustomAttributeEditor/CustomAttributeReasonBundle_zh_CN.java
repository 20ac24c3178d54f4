/*
 * Gives Simplified Chinese text for the import and export error keys, chosen by getBundle for the
 * zh_CN locale.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA","，从文件导入数据时出错："},
		{"ERROR_EXPORT_DATA","，将数据导出到文件时出错："},
		{"",""},
		{"",""},
		{"",""},
	};
}
