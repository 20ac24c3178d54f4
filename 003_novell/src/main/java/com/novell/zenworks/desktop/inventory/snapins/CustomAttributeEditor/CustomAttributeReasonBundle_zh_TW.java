/*
 * Gives Traditional Chinese text for the import and export error keys, chosen by getBundle for the
 * zh_TW locale.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeReasonBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"ERROR_IMPORT_DATA","，從檔案輸入資料時發生錯誤："},
		{"ERROR_EXPORT_DATA","，將資料輸出至檔案時發生錯誤："},
		{"",""},
		{"",""},
		{"",""},
	};
}
