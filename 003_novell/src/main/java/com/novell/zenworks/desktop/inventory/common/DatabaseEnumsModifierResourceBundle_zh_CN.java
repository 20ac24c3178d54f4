package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class DatabaseEnumsModifierResourceBundle_zh_CN extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle copies these pairs into a map on first use; a key that is not listed
		// falls through to a parent bundle if getBundle chained one, and otherwise getString
		// throws MissingResourceException.
		return contents;
	}

	/**
	 * The \\ in MISSING_PROP_FILE yields a single backslash in the path.
	 */
	private static final Object[][] contents = 
	{
		{ "START", "\u6b63\u5728\u542f\u52a8\u679a\u4e3e\u4fee\u6539\u5668..."},
		{ "BETWEEN", "\u6b63\u5728\u4fee\u6539\u679a\u4e3e\u8868..."},
		{ "END", "\u5df2\u6210\u529f\u5b8c\u6210\u679a\u4e3e\u4fee\u6539\u3002"},
		{ "MISSING_DB_PARAM", "EnumsModifier.properties \u4e2d\u7f3a\u5c11\u6570\u636e\u5e93\u53c2\u6570\u3002"},
		{ "MISSING_PROP_FILE", "\u65e0\u6cd5\u88c5\u8f7d\u201cEnums_3x.properties\u201d\u6216\u201cEnums_4x.properties\u201d\u6587\u4ef6\u3002\u8bf7\u68c0\u67e5 wminv\\properties \u76ee\u5f55\u4e2d\u662f\u5426\u5b58\u5728\u6587\u4ef6\u3002"},
		{ "INCORRECT_DB_TYPE_3x", "EnumsModifier.properties \u4e2d\u8f93\u5165\u7684\u6570\u636e\u5e93\u4e0d\u6b63\u786e\u3002\u6709\u6548\u7684\u9879\u4e3a SYBASE \u6216 ORACLE\u3002"},
		{ "INCORRECT_DB_TYPE_4x", "EnumsModifier.properties \u4e2d\u8f93\u5165\u7684\u6570\u636e\u5e93\u4e0d\u6b63\u786e\u3002\u6709\u6548\u7684\u9879\u4e3a SYBASE\u3001ORACLE \u6216 MSSQL\u3002"},
		{ "DB_NOTREACHABLE", "\u65e0\u6cd5\u8fde\u63a5\u5230\u6570\u636e\u5e93\u6216\u68c0\u7d22\u6570\u636e\u5e93\u4e2d\u7684\u4fe1\u606f\u3002\u6570\u636e\u5e93\u6216\u7f51\u7edc\u8fde\u63a5\u4e2d\u65ad\u3002"},
		
	};
}
