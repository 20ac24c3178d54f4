/*
 * Japanese text for the inventory query and summary snap-ins, handed to ResourceBundle as the
 * key/value table that getContents returns.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** 
 * Japanese strings
 */
public class InventoryBundle_ja extends ListResourceBundle
{
	/**
	 * Non-ASCII characters are written literally rather than as Unicode escapes. This file must
	 * therefore be compiled with the encoding it is saved in, or the values come out garbled.
	 */
	public Object[][] contents =
	{
		{"QUERY_SNAPIN_NAME", "InventoryQuery"},
	
		{"QUERY_SNAPIN_DESCRIPTION", "InventoryQuery"},
		{"QUERY_MENU_NAME", "インベントリの照会(&Q)"},
		
		{"QUERY_MENU_LOCATION", "ツール"},
    
		{"QUERY_TRACER_NAME", "インベントリの照会..."},

		{"SUMMARY_SNAPIN_NAME", "InventorySummary"},
	
		{"SUMMARY_SNAPIN_DESCRIPTION", "InventorySummary"},
		
		{"SUMMARY_MENU_NAME", "インベントリ(&N)"},

		{"SUMMARY_MENU_LOCATION", "ツール"},    
		{"SUMMARY_POPUPMENU_LOCATION", ""},    
		
		{"SUMMARY_TRACER_NAME", "インベントリサマリ"},

		{"UnableToLaunch_InvQuery", 
		"インベントリの照会を起動する前に、データベースを選択してください(［ツール］->［ZENworksインベントリ］->［DBの設定］をクリックします)。"},

		{"InvQueryTitle", "インベントリの照会..."},
		{"CONNECTION_FAILED", "接続はnullです"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
