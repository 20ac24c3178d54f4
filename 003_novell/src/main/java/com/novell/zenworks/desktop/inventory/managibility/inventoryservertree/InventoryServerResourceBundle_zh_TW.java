/*
 * Supplies Traditional Chinese text, which getBundle picks for the zh_TW locale. The keys and
 * their order match the zh_CN table. The first lookup reads getContents into a map, and later
 * lookups use that map.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * For a zh_TW locale, getBundle loads this class first and then chains in a zh bundle and the base
 * bundle, if they exist, as parents for missing keys.
 */
public class InventoryServerResourceBundle_zh_TW extends ListResourceBundle {
	public Object [][] getContents() {
		// Returns the field directly. ListResourceBundle reads the array only on its first lookup.
		return contents;
	}
	/**
	 * TOOLS_MENU_SNAPIN_NAME and CONFIGURE_MAP have the same text here, but each key is still
	 * looked up on its own. USAGENOTE_1 stops mid-sentence and USAGENOTE_2 and USAGENOTE_3 finish
	 * it.
	 */
	public Object [][] contents = {
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "用來決定是否要嵌入容器中以顯示完整的樹狀檢視窗"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "在此容器中顯示庫存伺服器的完整網路樹"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "完整樹狀檢視窗(&T)"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "將此伺服器作為葉伺服器來顯示庫存伺服器的向上樹狀結構"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "向上樹狀檢視窗(&U)"},
		{"ERROR_CONTEXT_CREATION", "無法為網路樹建立網路位置"},
		{"ERROR_SERVER_MISSING", "庫存伺服器尚未安裝"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "顯示庫存樹狀檢視窗中所使用圖示的圖例"},
		{"LEGEND_STRING", "映射圖例"},
		{"LEGEND_MENU", "映射圖例(&G)"},
		{"ROLE_CORRUPTED", "職能已損毀"},
		{"DATABASE_OBJECT", "資料庫物件"},
		{"USAGENOTE_1", "按一下「資料庫物件」以檢視與"},
		{"USAGENOTE_2", "資料庫所連接的伺服器。再按一下即可"},
		{"USAGENOTE_3", "切換回去。"},
		{"LAUNCH", "啟動映射"},
		{"LAUNCH_MNEMONIC", "M"},
		{"MAP_LAUNCH_NAME", "啟動映射。"},
		{"MAP_LAUNCH_DESC", "按一下以啟動映射"},
		{"CANCEL", "取消"},
		{"CANCEL_MNEMONIC", "C"},
		{"MAP_CANCEL_NAME", "取消按鈕"},
		{"MAP_CANCEL_DESC", "取消按鈕"},
		{"HELP", "說明"},
		{"HELP_MNEMONIC", "H"},
		{"MAP_HELP_NAME", "「說明」按鈕"},
		{"MAP_HELP_DESC", "「說明」按鈕"},
		{"INPUT_TITLE", "映射工具"},
		{"TOOLS_MENU_SNAPIN_NAME", "組態映射工具"},
		{"TOOLS_MENU_SNAPIN_DESCR", "允許使用者對映射工具執行輸入操作"},
		{"CONFIGURE_MAP", "組態映射工具"},
		{"CONFIG_MAP_MNEMONIC", "M"},
		{"NO_INV_SERVER", "所選的容器不具有庫存服務物件。"},
		{"CUSTOMIZE_MAP", "自訂映射檢視窗的選取"},
		{"CUSTOMIZE_BUTTON_NAME", "自訂「檢視」按鈕"},
		{"CUSTOMIZE_BUTTON_DESC", "自訂映射檢視窗的選取"},
		{"CUSTOMIZE_SNAPIN_NAME", "自訂嵌入程式"},
		{"CUSTOMIZE_SNAPIN_DESC", "自訂嵌入程式描述"},
		{"CUSTOMIZE_MAP_MENU", "自訂映射(&C)"}
	};
}
