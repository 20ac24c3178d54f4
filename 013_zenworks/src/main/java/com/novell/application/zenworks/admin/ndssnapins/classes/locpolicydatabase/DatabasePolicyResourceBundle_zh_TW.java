/*
 * Traditional Chinese texts for the base bundle's keys, selected when the default locale is
 * Chinese with country TW.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * The table matches the zh_CN one key for key but uses Traditional characters; as there,
	 * DN_LABEL ends with a full-width colon.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "錯誤" },
		{ Res.WARNING, "警告" },
		{ Res.INFORMATION, "資訊" },
		{ Res.REMOVE, "移除" },
		{ Res.CANCEL, "取消" },
		{ Res.CLOSE, "關閉" },
		{ Res.HELP, "說明" },
		{ Res.OK, "確定" },
		{ Res.DB_POLICY, "資料庫位置規則" },
		{ Res.DB_POLICY_PAGE_TAB, "庫存管理" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "資料庫位置規則" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "資料庫位置規則物件" },
		{ Res.DN_LABEL, "庫存資料庫(&I)：" },
		{ Res.DIALOG_FONT, new Font( "對話方塊", Font.BOLD, 12 ) }
	};
}
