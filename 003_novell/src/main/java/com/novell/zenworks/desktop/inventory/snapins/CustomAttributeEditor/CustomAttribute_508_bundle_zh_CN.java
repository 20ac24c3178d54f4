/*
 * Supplies Simplified Chinese text for the custom attribute editor's controls, chosen by Java's
 * resource bundle lookup for the zh_CN locale. It uses the same keys as the other language
 * variants of CustomAttribute_508_bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

/**
 * This class defines all the strings required for the UI components.
 * <p>
 *
 */

public class CustomAttribute_508_bundle_zh_CN
    extends ListResourceBundle
{
    /**
     * Keys must match the ones the editor asks for exactly, or lookup falls back to a less
     * specific bundle.
     */
    static final Object[][] m_contents =
    {
	{"CASE_TABLE_NAME", "自定义属性扫描表。"},
	{"CASE_TABLE_DESC", "自定义属性扫描表。"},
	{"CASE_OK_NAME", "“确定”按钮。"},
	{"CASE_OK_DESC", "保存 NDS 中的自定义属性列表。"},
	{"CASE_CANCEL_NAME", "“取消”按钮"},
	{"CASE_CANCEL_DESC", "丢弃当前变更。"},
	{"CASE_REMOVE_NAME", "“去除”按钮。"},
	{"CASE_REMOVE_DESC", "去除自定义属性"},
	{"CASE_IMPORT_NAME", "“导入”按钮。"},
	{"CASE_IMPORT_DESC", "将自定义属性从文件添加到自定义属性扫描表。"},
	{"CASE_EXPORT_NAME", "“导出”按钮。"},
	{"CASE_EXPORT_DESC", "将显示的自定义属性保存为文件。"},
	{"CASE_HELP_NAME", "“帮助”按钮。"},
	{"CASE_HELP_DESC", "显示帮助主题。"},
	{"CASE_ADD_NAME", "“添加”按钮。"},
	{"CASE_ADD_DESC", "添加类及其自定义属性。"},
	{"CASE_CLEAR_NAME", "“清除”按钮。"},
	{"CASE_CLEAR_DESC", "清除所选类的自定义属性。"},
	{"CASE_MODIFY_NAME", "“修改”按钮。"},
	{"CASE_MODIFY_DESC", "修改所选类的自定义属性。"},
	{"CASE_REMOVE_NAME", "“去除”按钮。"},
	{"CASE_REMOVE_DESC", "删除所选类及对应属性。"},
	{"CASE_CLASS_NAME", "选择一个类以添加自定义属性。"},
	{"CASE_ATTR_NAME", "输入一个属性以添加到所选类。"},
    };

    /**
     * Returns the table unchanged for the superclass to index.
     */
    public Object[][] getContents()
    {
	return m_contents;
    }

}
