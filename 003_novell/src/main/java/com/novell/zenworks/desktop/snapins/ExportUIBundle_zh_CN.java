/*
 * Supplies the Simplified Chinese export dialog strings to a ListResourceBundle through
 * getContents.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents() 
	{
		return contents;
	}
	
	/**
	 * The button labels add the marker in parentheses after the Chinese text, as (&O), (&C), (&H)
	 * and (&B), rather than inside a word.
	 */
	final static Object[][] contents = 
	{
		{"CSV",						"CSV"},
		{"TAB",						"TAB"},
		
		{"OK",						"确定(&O)"},
		{"Cancel",					"取消(&C)"},
		{"Help",					"帮助(&H)"},
		{"Browse",					"浏览(&B)..."},

		{"Title_Export",			"导出"},

		{"ExportFileType",			"导出文件类型："},
		{"FileName",				"文件名："},

		{"InvalidFileName",			"文件名无效、权限不足或创建文件失败"},
		{"ConfirmFile",				"继续操作会覆盖导出文件。单击“是”确认覆盖？"},
	};
}
