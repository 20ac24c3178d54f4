/*
 * Supplies Traditional Chinese text for the custom attribute editor's controls, chosen by Java's
 * resource bundle lookup for the zh_TW locale. Its rows use the same keys as the other language
 * variants of CustomAttribute_508_bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

/**
 * This class defines all the strings required for the UI components.
 * <p>
 *
 */

public class CustomAttribute_508_bundle_zh_TW
    extends ListResourceBundle
{
    /**
     * A key missing from this table is resolved from a less specific bundle of the same base name.
     */
    static final Object[][] m_contents =
    {
	{"CASE_TABLE_NAME", "自訂屬性掃描表格。"},
	{"CASE_TABLE_DESC", "自訂屬性掃描表格。"},
	{"CASE_OK_NAME", "「確定」按鈕。"},
	{"CASE_OK_DESC", "將自訂屬性清單儲存在 NDS 中。"},
	{"CASE_CANCEL_NAME", "「取消」按鈕。"},
	{"CASE_CANCEL_DESC", "丟棄目前的變更。"},
	{"CASE_REMOVE_NAME", "「移除」按鈕。"},
	{"CASE_REMOVE_DESC", "移除自訂屬性"},
	{"CASE_IMPORT_NAME", "「輸入」按鈕。"},
	{"CASE_IMPORT_DESC", "將自訂屬性從檔案新增至自訂屬性掃描表格。"},
	{"CASE_EXPORT_NAME", "「輸出」按鈕。"},
	{"CASE_EXPORT_DESC", "將顯示的自訂屬性儲存為檔案。"},
	{"CASE_HELP_NAME", "「說明」按鈕。"},
	{"CASE_HELP_DESC", "顯示說明主題。"},
	{"CASE_ADD_NAME", "「新增」按鈕。"},
	{"CASE_ADD_DESC", "新增類別及其自訂屬性。"},
	{"CASE_CLEAR_NAME", "「清除」按鈕。"},
	{"CASE_CLEAR_DESC", "清除所選類別的自訂屬性。"},
	{"CASE_MODIFY_NAME", "「修改」按鈕。"},
	{"CASE_MODIFY_DESC", "修改所選類別的自訂屬性。"},
	{"CASE_REMOVE_NAME", "「移除」按鈕。"},
	{"CASE_REMOVE_DESC", "移除所選類別及相應屬性。"},
	{"CASE_CLASS_NAME", "選取類別以新增自訂屬性。"},
	{"CASE_ATTR_NAME", "鍵入屬性以新增至所選類別。"},
    };

    /**
     * Returns the static table itself, which the superclass reads when it builds its lookup.
     */
    public Object[][] getContents()
    {
	return m_contents;
    }

}
