/*
 * Supplies the Traditional Chinese export dialog strings, served as a ListResourceBundle through
 * getContents.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Uses the same eleven keys as the other ExportUIBundle tables. The labels put the marker in
	 * parentheses after the text, for example 確定(&O).
	 */
	final static Object[][] contents = 
	{
		{"CSV",						"CSV"},
		{"TAB",						"TAB"},
		
		{"OK",						"確定(&O)"},
		{"Cancel",					"取消(&C)"},
		{"Help",					"說明(&H)"},
		{"Browse",					"瀏覽(&B)..."},
		
		{"Title_Export",			"輸出"},
		
		{"ExportFileType",			"輸出檔案類型："},
		{"FileName",				"檔名："},

		{"InvalidFileName",			"檔名無效或權限不足或無法建立檔案"},
		{"ConfirmFile",				"如果繼續進行，將覆寫輸出檔案。按一下「是」確認覆寫。"},
	};
}
