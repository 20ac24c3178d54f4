/*
 * Supplies Simplified Chinese text for the same keys, in the same order, as the Portuguese tree
 * bundle. getBundle picks it for the zh_CN locale. ListResourceBundle builds its map from
 * getContents on the first lookup, and keys not found here are looked up in the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix needs both language zh and country CN, so a bare zh locale or a zh_TW locale
 * does not load this class.
 */
public class InventoryServerResourceBundle_zh_CN extends ListResourceBundle {
	public Object [][] getContents() {
		// Hands over the live array, which is read only once, on the first lookup.
		return contents;
	}
	/**
	 * Menu labels add their access letter as a suffix such as "(&U)" instead of marking a Chinese
	 * character. The MNEMONIC rows keep Latin letters such as "H". The three USAGENOTE rows are
	 * consecutive pieces of one sentence, so they must stay in order.
	 */
	public Object [][] contents = {
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "用于决定是否咬接到树枝以显示完整的树视图"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "显示此树枝中完整的库存服务器树"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "完整的树视图(&T)"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "显示包含此服务器作为叶的向上库存服务器树"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "向上树视图(&U)"},
		{"ERROR_CONTEXT_CREATION", "无法创建树的上下文"},
		{"ERROR_SERVER_MISSING", "未安装库存服务器"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "显示库存树视图所用图标的图例"},
		{"LEGEND_STRING", "MAP 图例"},
		{"LEGEND_MENU", "MAP 图例(&G)"},
		{"ROLE_CORRUPTED", "职能已损坏"},
		{"DATABASE_OBJECT", "数据库对象"},
		{"USAGENOTE_1", "单击一个数据库对象以查看服务器"},
		{"USAGENOTE_2", "该数据库挂接到了哪个服务器。再次单击以"},
		{"USAGENOTE_3", "转换回去。"},
		{"LAUNCH", "起动 MAP"},
		{"LAUNCH_MNEMONIC", "M"},
		{"MAP_LAUNCH_NAME", "起动映射。"},
		{"MAP_LAUNCH_DESC", "按下以起动映射"},
		{"CANCEL", "取消"},
		{"CANCEL_MNEMONIC", "C"},
		{"MAP_CANCEL_NAME", "“取消”按钮"},
		{"MAP_CANCEL_DESC", "“取消”按钮"},
		{"HELP", "帮助"},
		{"HELP_MNEMONIC", "H"},
		{"MAP_HELP_NAME", "“帮助”按钮"},
		{"MAP_HELP_DESC", "“帮助”按钮"},
		{"INPUT_TITLE", "映射工具"},
		{"TOOLS_MENU_SNAPIN_NAME", "配置映射工具"},
		{"TOOLS_MENU_SNAPIN_DESCR", "允许用户对映射工具的输入"},
		{"CONFIGURE_MAP", "配置 MapTool"},
		{"CONFIG_MAP_MNEMONIC", "M"},
		{"NO_INV_SERVER", "所选树枝没有库存服务对象。"},
		{"CUSTOMIZE_MAP", "自定义对映射视图的选择"},
		{"CUSTOMIZE_BUTTON_NAME", "自定义“视图”按钮"},
		{"CUSTOMIZE_BUTTON_DESC", "自定义您对映射视图的选择"},
		{"CUSTOMIZE_SNAPIN_NAME", "自定义咬接模块"},
		{"CUSTOMIZE_SNAPIN_DESC", "自定义咬接模块说明"},
		{"CUSTOMIZE_MAP_MENU", "自定义映射(&C)"}
	};
}
