/*
 * Traditional Chinese text for the inventory query and summary snap-ins, returned to
 * ResourceBundle as a key/value table. Here the snap-in name and description rows are translated
 * as well.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryBundle_zh_TW extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle picks this class for the zh_TW locale from the suffix of its name,
	 * ahead of a zh or base bundle of the same family.
	 */
	public Object[][] contents =
	{
		{"QUERY_SNAPIN_NAME", "庫存查詢"},
		{"QUERY_SNAPIN_DESCRIPTION", "庫存查詢"},
		{"QUERY_MENU_NAME", "庫存查詢(&Q)"},
		{"QUERY_MENU_LOCATION", "工具"},	
		{"QUERY_TRACER_NAME", "庫存查詢"},
		{"SUMMARY_SNAPIN_NAME", "庫存摘要"},
		{"SUMMARY_SNAPIN_DESCRIPTION", "庫存摘要"},
		{"SUMMARY_MENU_NAME", "庫存(&N)"},
		{"SUMMARY_MENU_LOCATION", "工具"},
	 	{"SUMMARY_POPUPMENU_LOCATION", ""},     
		{"SUMMARY_TRACER_NAME", "庫存摘要"},
		{"UnableToLaunch_InvQuery", 
		"在啟動庫存查詢前，請選取資料庫 (按一下「工具」>「ZENworks 庫存」->「組態 DB」)"},
		{"InvQueryTitle", "庫存查詢"},
		{"CONNECTION_FAILED", "連接為空"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
