/*
 * Simplified Chinese texts for the base bundle's keys, selected when the default locale is Chinese
 * with country CN.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Like the Japanese table, DN_LABEL places its ampersand in '(&I)', but it ends with a
	 * full-width colon rather than an ASCII one.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "错误" },
		{ Res.WARNING, "警告" },
		{ Res.INFORMATION, "信息" },
		{ Res.REMOVE, "去除" },
		{ Res.CANCEL, "取消" },
		{ Res.CLOSE, "关闭" },
		{ Res.HELP, "帮助" },
		{ Res.OK, "确定" },
		{ Res.DB_POLICY, "数据库位置策略" },
		{ Res.DB_POLICY_PAGE_TAB, "库存管理" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "数据库位置策略" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "数据库位置策略对象" },
		{ Res.DN_LABEL, "库存数据库(&I)：" },
		{ Res.DIALOG_FONT, new Font( "对话框", Font.BOLD, 12 ) }
	};
}
