/*
 * Supplies Traditional Chinese strings for the zh_TW locale through ListResourceBundle.
 * ResourceBundle.getBundle tries this class before a language-only zh bundle when the requested
 * locale is zh_TW.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_zh_TW extends ListResourceBundle
{
	public ISAccessibleBundle_zh_TW()
	{
		super();
	}
	/**
	 * If a key appeared twice, the base class would keep the later row, because it puts the rows
	 * into a map in order.
	 */
	static final Object[][] contents = {
		{"TREE_NAME",            "庫存摘要樹狀結構"},
		{"TREE_DESC",            "包含庫存元件清單的庫存樹狀結構。"},
		{"TABLE_NAME",           "庫存詳細資料表"},
		{"TABLE_DESC",           "在庫存樹狀結構中顯示選取的庫存元件的詳細資料。"},
		{"SPLITPANE_NAME",       "分割列"},
		{"SPLITPANE_DESC",       "分割窗格列可分隔庫存樹狀結構與庫存詳細資料的顯示清單。"},
		{"WINDOW_NAME",          "庫存摘要"},
		{"ABOUTWINDOW_NAME",     "有關視窗的庫存摘要"},
		{"WS_NOTPRESENT_NAME",   "不存在機器"},
		{"WS_NOTPRESENT_DESC",   "錯誤，機器庫存不存在於資料庫中"},
		{"INVALID_USER_NAME",    "使用者無效"},
		{"INVALID_USER_DESC",    "錯誤，使用者名稱或密碼無效"},
		{"DBPROBLEM_NAME",       "資料庫連接問題"},
		{"DBPROBLEM_DESC",       "錯誤，無法連接至資料庫伺服器。請檢查伺服器是否已啟動且資料庫正在執行中。"},
		{"NOINFORMATION_DESC",   "在資料庫中找不到有關此選取的庫存元件的資訊。"},
		{"CONN_TERMINATED_DESC", "錯誤，連接由於不明原因而終止。請使用「檔案/連接」功能表重新連接至資料庫"},
		{"MANY_CONNECTIONS_DESC","錯誤，與資料庫建立的連接過多。請稍後再試"},
		{"DBVERPROBLEM_NAME",    "資料庫版本不正確"},
		{"DBVERPROBLEM_DESC",    "錯誤，資料庫版本不正確。取得庫存資訊時出現問題。"}
   	};
	public Object[][] getContents() { return contents; }
}
