/*
 * Simplified Chinese text for the inventory query and summary snap-ins, provided to ResourceBundle
 * as the key/value table from getContents.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * Simplified Chinese strings
 */
public class InventoryBundle_zh_CN extends ListResourceBundle
{
	public Object[][] contents =
	{
		{"QUERY_SNAPIN_NAME", "InventoryQuery"},
		{"QUERY_SNAPIN_DESCRIPTION", "InventoryQuery"},
		{"QUERY_MENU_NAME", "库存查询(&Q)"},
		{"QUERY_MENU_LOCATION", "工具"},
    
		{"QUERY_TRACER_NAME", "库存查询"},

		{"SUMMARY_SNAPIN_NAME", "InventorySummary"},	
		{"SUMMARY_SNAPIN_DESCRIPTION", "InventorySummary"},
		{"SUMMARY_MENU_NAME", "库存(&N)"},
		{"SUMMARY_MENU_LOCATION", "工具"},    
		{"SUMMARY_POPUPMENU_LOCATION", ""},    
		{"SUMMARY_TRACER_NAME", "库存汇总"},

		{"UnableToLaunch_InvQuery", 
		"在启动库存查询之前，请选择数据库（单击“工具 -> ZENworks 库存 -> " + 
		"配置 DB”）"},

		{"InvQueryTitle", "库存查询"},
		{"CONNECTION_FAILED", "连接为空"},
	};

	/**
	 * Returns the same array each time rather than a copy. Any change made to contents before the
	 * bundle's first lookup therefore becomes part of the loaded text.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
