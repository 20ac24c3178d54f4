/*
 * Supplies the Traditional Chinese strings for the custom attribute editor, which
 * ResourceBundle.getBundle chooses for the zh_TW locale. Its keys follow the zh_CN bundle row for
 * row.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy, and ListResourceBundle reads it
	 * once to build its lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Unlike the zh_CN rows, the messages that end in a colon use a full-width colon here. A null
	 * key or value in any row makes the first lookup throw NullPointerException.
	 */
	static final Object[][] contents =
	{
		{"CLASS_NAMES",		"類別名稱"},
		{"ATTR_NAMES",		"自訂屬性名稱"},
		{"CLASS_NAME",			"類別名稱："},
		{"ATTR_NAME",			"屬性名稱："},
		{"ATTR_LIST",		"自訂屬性清單："},
		{"OK",				"確定"},
		{"OK_MNEMONIC",		"O"},
		{"CANCEL",			"取消"},
		{"CANCEL_MNEMONIC",	"C"},
		{"REMOVE",			"移除"},
		{"REMOVE_MNEMONIC",	"R"},
		{"IMPORT",			"輸入"},
		{"IMPORT_MNEMONIC",	"I"},
		{"EXPORT",			"輸出"},
		{"EXPORT_MNEMONIC",	"E"},
		{"HELP",			"說明"},
		{"HELP_MNEMONIC",	"H"},
		{"ADD",				"新增"},
		{"ADD_MNEMONIC",	"A"},
		{"CLEAR",			"清除"},
		{"CLEAR_MNEMONIC",	"L"},
		{"MODIFY",			"修改"},
		{"MODIFY_MNEMONIC",	"M"},
		{"CUSTOM_ATTR_DLG_TITLE",   "自訂屬性編輯器"},
		{"INVALID_FILE",			"檔案無效或已損壞"},
		{"INVALID_FILE_DATA",		"資料格式無效"},
		{"INVALID_CIM_CLASS_NAME",	"CIM 類別名稱無效："},
		{"INVALID_CUSTOM_ATTR_NAME",		"類別名稱中的自訂屬性名稱無效："},
		{"INVALID_ATTR_NAME",		"此屬性為常規屬性"},
		{"RESERVED_NAME",			"這是保留的名稱"},
		{"ERRTITLE",				"工作站庫存規則"},
		{"ATTR_EXISTING",			"該類別中已存在此自訂屬性"},
		{"NDS_WRITE_ERROR",			"向 NDS 寫入時發生錯誤"},
		{"INVALID_FORMAT",			"屬性的格式無效"},		
		{"INVALID_ATTRIBUTE_LENGTH","屬性的長度不應超過 253 個字元"},
		{"ADDED_SUCCESS","已成功新增！！！"}
	};
}
