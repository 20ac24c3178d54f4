/*
 * Supplies the Simplified Chinese text for a filter and sort dialog as a fixed table of key and
 * string pairs. ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix.
 * It reads the pairs through getContents and answers getString lookups from them. A key absent
 * here is looked up in the parent bundles, and a MissingResourceException is thrown if none has
 * it.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, because ResourceBundle loading creates
 * the instance reflectively.
 */
public class FilterSortDialogBundle_zh_CN extends ListResourceBundle {

	/**
	 * Hands back the shared static array itself, not a copy. ListResourceBundle copies the pairs
	 * into its own lookup map the first time a key is requested, so later changes to the array do
	 * not affect lookups.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row holds a key and then its text, and keys are matched exactly. A null key or value
	 * makes the first lookup fail with a NullPointerException. In SORT_REFERENCE_ERROR_MESSAGE,
	 * {0} is a MessageFormat placeholder, so that text must be formatted with one argument, such
	 * as the item already chosen.
	 */
	private static final Object[][] contents = {

		{ "OK", "确定(&O)" },
        	{ "Cancel", "取消(&C)" },
        	{ "Clear", "清除(&L)" },
        	{ "Title", "过滤器" },
        	{ "FILTER_ENTRY_TOOLTIP", "选择属性" },
        	{ "OPERATOR_ENTRY_TOOLTIP", "选择一个操作符" },
        	{ "VALUE_ENTRY_TOOLTIP", "输入关键字" },
        	{ "ROWCOMMAND_TOOLTIP", "选择一个操作符来组合请求" },
        	{ "OK_TOOLTIP", "应用过滤器" },
        	{ "CANCEL_TOOLTIP", "取消过滤器" },
        	{ "CLEARALL_TOOLTIP", "清除过滤器" },
        	
        	// dialog controller messages 
        	{ "OK_NAME", "确定" },
        	{ "OK_DESCRIPTION", "保存您已完成的变更并关闭此对话框。" },
        	{ "CANCEL_NAME", "取消" },
        	{ "CANCEL_DESCRIPTION", "取消选择并关闭此对话框。" },
        	{ "CLEAR_NAME", "清除" },
        	{ "CLEAR_DESCRIPTION", "清除您的选择。" },
        	
        	// UI Access Components
        	{ "FILTER_ENTRY_COMPONENT_NAME", "过滤器列表" },
        	{ "FILTER_ENTRY_COMPONENT_DESCRIPTION", "列出您可以过滤的可用字段" },
        	{ "OPERATOR_COMPONENT_NAME", "操作员列表" },
        	{ "OPERATOR_COMPONENT_DESCRIPTION", "列出您可以使用的可用操作符。" },
        	{ "FILTER_DATA_COMPONENT_NAME", "过滤数据" },
        	{ "FILTER_DATA_COMPONENT_DESCRIPTION", "输入/选择要过滤的关键字" },
        	{ "ROW_COMMAND_COMPONENT_NAME", "行命令" },
        	{ "ROW_COMMAND_COMPONENT_DESCRIPTION", "用于加入查询以过滤数据的组合框" },
        	
        	{ "OK_BUTTON_DESCRIPTION", "对表中的数据进行排序" },
        	{ "CANCEL_BUTTON_DESCRIPTION", "取消选择并关闭此对话框。" },
        	{ "CLEAR_BUTTON_DESCRIPTION", "清除您的选择。" },
        	
        	// Sort Panel
        	
		{ "SORT_ENTRY_NAME", "对项进行排序" },
		{ "SORT_ENTRY_DESCRIPTION", "选择要排序的项" },
		{ "SORT_ASCENDING_BUTTON_NAME", "升序" },
		{ "SORT_ASCENDING_BUTTON_DESCRIPTION", "以升序对数据进行排序" },
		{ "SORT_DESENDING_BUTTON_NAME", "降序" },
		{ "SORT_DESENDING_BUTTON_DESCRIPTION", "以降序对数据进行排序" },
		{ "THEN_BY_LABEL", "然后通过" },
		{ "SORT_ITEMS_BY", "项目排序方式" },
		{ "SORT_ASCENDING_LABEL", "升序" },
		{ "SORT_DESCENDING_LABEL", "降序" },
		// dialog messages
		{ "SORT_DIALOG_LABEL", "排序" },
		{ "COMBO_NONE_VALUE", "无" },
		// Internal components
		{ "SORT_COMBO_TOOLTIP", "选择要排序的项" },
		{ "SORT_ASCENDING_BUTTON_TOOLTIP", "以升序对数据进行排序" },
		{ "SORT_DESENDING_BUTTON_TOOLTIP", "以降序对数据进行排序" },
		{ "SORT_OK_TOOLTIP", "对表应用排序" },
		{ "SORT_CANCEL_TOOLTIP", "取消排序操作" },
		{ "SORT_CLEAR_TOOLTIP", "清除排序条件" },
		{ "SORT_REFERENCE_ERROR_MESSAGE", "您必须选择另一排序项目，因为 {0} 已被选中" },
		{ "SORT_ERROR_DIALOG_LABEL", "排序" },

		// Additional Operators and Logical Operators
		{ "CONTAINS_OPERATOR", "包含" },
		{ "STARTS_WITH_OPERATOR", "始于" },
		{ "DOES_NOT_CONTAIN_OPERATOR", "不包含" },
		{ "AND_COMMAND", "与" },  
		{ "OR_COMMAND", "或" }, 
		{ "NEW_ROW_COMMAND", "新建行" }, 
		{ "DELETE_ROW_COMMAND", "删除行" }, 
		{ "END_COMMAND", "结束" }, 
	};
}
