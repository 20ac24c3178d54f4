/*
 * Supplies the Traditional Chinese text for the same filter and sort dialog, with the same keys in
 * the same order as the zh_CN bundle. ResourceBundle.getBundle selects this class for the zh_TW
 * locale from its name suffix and loads its pairs once through getContents. Unlike the zh_CN
 * bundle, the AND, OR and END commands keep their Latin text, and the "none" combo entry is
 * wrapped in parentheses.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * Needs a public no-argument constructor so that ResourceBundle can instantiate it reflectively,
 * just like its zh_CN sibling.
 */
public class FilterSortDialogBundle_zh_TW extends ListResourceBundle {

	/**
	 * Returns the static table directly. ListResourceBundle builds its key map from it lazily,
	 * once, on the first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Adding a key here without adding it to the other locale bundles means that locale falls back
	 * to a parent bundle for that key. A key missing from every bundle makes getString throw a
	 * MissingResourceException. The {0} in SORT_REFERENCE_ERROR_MESSAGE is filled only when the
	 * text is passed through MessageFormat; used raw, it shows literally.
	 */
	private static final Object[][] contents = {

		{ "OK", "確定(&O)" },
        	{ "Cancel", "取消(&C)" },
        	{ "Clear", "清除(&L)" },
        	{ "Title", "過濾器" },
        	{ "FILTER_ENTRY_TOOLTIP", "選取屬性" },
        	{ "OPERATOR_ENTRY_TOOLTIP", "選取運算子" },
        	{ "VALUE_ENTRY_TOOLTIP", "輸入關鍵字" },
        	{ "ROWCOMMAND_TOOLTIP", "選取運算子以結合查詢" },
        	{ "OK_TOOLTIP", "套用過濾器" },
        	{ "CANCEL_TOOLTIP", "取消過濾器" },
        	{ "CLEARALL_TOOLTIP", "清除過濾器" },
        	
        	// dialog controller messages 
        	{ "OK_NAME", "確定" },
        	{ "OK_DESCRIPTION", "儲存已做出的所有變更，並關閉此對話方塊。" },
        	{ "CANCEL_NAME", "取消" },
        	{ "CANCEL_DESCRIPTION", "取消您的選取，並關閉此對話方塊。" },
        	{ "CLEAR_NAME", "清除" },
        	{ "CLEAR_DESCRIPTION", "清除您的選取。" },
        	
        	// UI Access Components
        	{ "FILTER_ENTRY_COMPONENT_NAME", "過濾器清單" },
        	{ "FILTER_ENTRY_COMPONENT_DESCRIPTION", "列出可過濾的可用欄位" },
        	{ "OPERATOR_COMPONENT_NAME", "運算子清單" },
        	{ "OPERATOR_COMPONENT_DESCRIPTION", "列出可使用的可用運算子。" },
        	{ "FILTER_DATA_COMPONENT_NAME", "過濾資料" },
        	{ "FILTER_DATA_COMPONENT_DESCRIPTION", "鍵入/選取過濾所依據的關鍵字" },
        	{ "ROW_COMMAND_COMPONENT_NAME", "列指令" },
        	{ "ROW_COMMAND_COMPONENT_DESCRIPTION", "可結合查詢以過濾資料的組合框" },
        	
        	{ "OK_BUTTON_DESCRIPTION", "對表中的資料進行排序" },
        	{ "CANCEL_BUTTON_DESCRIPTION", "取消您的選取，並關閉此對話方塊。" },
        	{ "CLEAR_BUTTON_DESCRIPTION", "清除您的選取。" },
        	
        	// Sort Panel
        	
		{ "SORT_ENTRY_NAME", "排序項目" },
		{ "SORT_ENTRY_DESCRIPTION", "選取要進行排序的項目" },
		{ "SORT_ASCENDING_BUTTON_NAME", "遞增" },
		{ "SORT_ASCENDING_BUTTON_DESCRIPTION", "依遞增順序對資料進行排序" },
		{ "SORT_DESENDING_BUTTON_NAME", "遞減" },
		{ "SORT_DESENDING_BUTTON_DESCRIPTION", "依遞減順序對資料進行排序" },
		{ "THEN_BY_LABEL", "第二位排序" },
		{ "SORT_ITEMS_BY", "對項目進行排序，依據" },
		{ "SORT_ASCENDING_LABEL", "遞增" },
		{ "SORT_DESCENDING_LABEL", "遞減" },
		// dialog messages
		{ "SORT_DIALOG_LABEL", "排序" },
		{ "COMBO_NONE_VALUE", "(無)" },
		// Internal components
		{ "SORT_COMBO_TOOLTIP", "選取要進行排序的項目" },
		{ "SORT_ASCENDING_BUTTON_TOOLTIP", "依遞增順序對資料進行排序" },
		{ "SORT_DESENDING_BUTTON_TOOLTIP", "依遞減順序對資料進行排序" },
		{ "SORT_OK_TOOLTIP", "將排序套用至表" },
		{ "SORT_CANCEL_TOOLTIP", "取消排序操作" },
		{ "SORT_CLEAR_TOOLTIP", "清除排序條件" },
		{ "SORT_REFERENCE_ERROR_MESSAGE", "您必須選取其他排序項目，因為 {0} 已被選取" },
		{ "SORT_ERROR_DIALOG_LABEL", "排序" },

		// Additional Operators and Logical Operators
		{ "CONTAINS_OPERATOR", "包含" },
		{ "STARTS_WITH_OPERATOR", "開始於" },
		{ "DOES_NOT_CONTAIN_OPERATOR", "不包含" },
		{ "AND_COMMAND", "AND" },  
		{ "OR_COMMAND", "OR" }, 
		{ "NEW_ROW_COMMAND", "新列" }, 
		{ "DELETE_ROW_COMMAND", "刪除列" }, 
		{ "END_COMMAND", "END" }, 
	};
}
