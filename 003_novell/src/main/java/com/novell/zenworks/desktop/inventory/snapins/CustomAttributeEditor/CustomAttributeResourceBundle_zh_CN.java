/*
 * Supplies the Simplified Chinese strings for the custom attribute editor as key/text pairs.
 * ResourceBundle.getBundle selects this class for the zh_CN locale by its class name suffix, and
 * ListResourceBundle calls getContents on the first lookup to build its key map.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is a String key followed by its text, and the _MNEMONIC rows hold single Latin
	 * letters. The 253 in INVALID_ATTRIBUTE_LENGTH is message text only, and nothing here checks
	 * that limit.
	 */
	static final Object[][] contents =
	{
		{"CLASS_NAMES",		"类名"},
		{"ATTR_NAMES",		"自定义属性名"},
		{"CLASS_NAME",			"类名："},
		{"ATTR_NAME",			"属性名："},
		{"ATTR_LIST",		"自定义属性列表："},
		{"OK",				"确定"},
		{"OK_MNEMONIC",		"O"},
		{"CANCEL",			"取消"},
		{"CANCEL_MNEMONIC",	"C"},
		{"REMOVE",			"去除"},
		{"REMOVE_MNEMONIC",	"R"},
		{"IMPORT",			"导入"},
		{"IMPORT_MNEMONIC",	"I"},
		{"EXPORT",			"导出"},
		{"EXPORT_MNEMONIC",	"E"},
		{"HELP",			"帮助"},
		{"HELP_MNEMONIC",	"H"},
		{"ADD",				"添加"},
		{"ADD_MNEMONIC",	"A"},
		{"CLEAR",			"清除"},
		{"CLEAR_MNEMONIC",	"L"},
		{"MODIFY",			"修改"},
		{"MODIFY_MNEMONIC",	"M"},
		{"CUSTOM_ATTR_DLG_TITLE",   "自定义属性编辑器"},
		{"INVALID_FILE",			"文件无效或已损坏"},
		{"INVALID_FILE_DATA",		"数据格式无效"},
		{"INVALID_CIM_CLASS_NAME",	"CIM 类名无效:"},
		{"INVALID_CUSTOM_ATTR_NAME",		"ClassName 中无效的自定义属性名:"},
		{"INVALID_ATTR_NAME",		"此属性是一个常规属性"},
		{"RESERVED_NAME",			"这是一个保留名称"},
		{"ERRTITLE",				"工作站库存策略"},
		{"ATTR_EXISTING",			"类中已存在此自定义属性"},
		{"NDS_WRITE_ERROR",			"写入 NDS 时出错"},
		{"INVALID_FORMAT",			"此属性包含无效的格式"},	
		{"INVALID_ATTRIBUTE_LENGTH","属性的长度不应超过 253 个字符"},
		{"ADDED_SUCCESS","已成功添加！！！"}
	};	
}
