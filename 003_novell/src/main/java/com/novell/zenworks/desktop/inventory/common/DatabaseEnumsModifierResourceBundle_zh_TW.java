package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_zh_TW extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself; ListResourceBundle reads it once and answers later
		// lookups from its own map.
		return contents;
	}

	/**
	 * Each row is a key and its text, and every key must be a String; the \\ in MISSING_PROP_FILE
	 * compiles to one backslash.
	 */
	private static final Object[][] contents = 
	{
		{ "START", "\u6b63\u5728\u555f\u52d5 Enums \u4fee\u6539\u5b50..."},
		{ "BETWEEN", "\u6b63\u5728\u4fee\u6539 Enums \u8868..."},
		{ "END", "\u5df2\u6210\u529f\u5b8c\u6210 Enums \u4fee\u6539\u3002"},
		{ "MISSING_DB_PARAM", "EnumsModifier.properties \u4e2d\u907a\u5931\u8cc7\u6599\u5eab\u53c3\u6578\u3002"},
		{ "MISSING_PROP_FILE", "\u7121\u6cd5\u8f09\u5165\u300cEnums_3x.properties\u300d\u6216\u300cEnums_4x.properties\u300d\u6a94\u6848\u3002\u8acb\u6aa2\u67e5 wminv\\properties \u76ee\u9304\u4e2d\u662f\u5426\u5b58\u5728\u6a94\u6848\u3002"},
		{ "INCORRECT_DB_TYPE_3x", "EnumsModifier.properties \u4e2d\u8f38\u5165\u4e86\u4e0d\u6b63\u78ba\u7684\u8cc7\u6599\u5eab\u3002\u6709\u6548\u9805\u76ee\u70ba SYBASE \u6216 ORACLE\u3002"},
		{ "INCORRECT_DB_TYPE_4x", "EnumsModifier.properties \u4e2d\u8f38\u5165\u4e86\u4e0d\u6b63\u78ba\u7684\u8cc7\u6599\u5eab\u3002\u6709\u6548\u9805\u76ee\u70ba SYBASE\u3001ORACLE \u6216 MSSQL\u3002"},
		{ "DB_NOTREACHABLE", "\u7121\u6cd5\u9023\u63a5\u81f3\u8cc7\u6599\u5eab/\u5f9e\u8cc7\u6599\u5eab\u4e2d\u53d6\u56de\u8cc7\u8a0a\u3002\u8cc7\u6599\u5eab\u6216\u7db2\u8def\u9023\u63a5\u51fa\u73fe\u6545\u969c\u3002"},
	};
}
