/*
 * Provides Simplified Chinese text for the custom-scan editor under the same 29 CSE_ keys as the
 * other bundles. It covers names and descriptions for the pane, table, buttons and panels, and
 * prompts for the vendor, product, version, file name and file size fields.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Matches Locale.SIMPLIFIED_CHINESE, whose language and country are zh and CN.
 */
public class CSE_508_bundle_zh_CN extends ListResourceBundle
{
   /**
    * The Chinese text and full-width quotes are literal, so the file must be compiled with a
    * matching source encoding.
    */
   private static final Object[][] m_contents = {
      { "CSE_DLG_NAME", "自定义扫描编辑器主面板。" },
      { "CSE_DLG_DESC", "自定义扫描编辑器。" },
      { "CSE_TABLE_NAME", "自定义扫描表。" },
      { "CSE_TABLE_DESC", "自定义扫描表。" },
      { "CSE_OK_NAME", "“确定”按钮。" },
      { "CSE_OK_DESC", "在 NDS 中保存应用程序细节。" },
      { "CSE_CANCEL_NAME", "“取消”按钮。" },
      { "CSE_CANCEL_DESC", "丢弃当前变更。" },
      { "CSE_ADD_NAME", "“添加”按钮。" },
      { "CSE_ADD_DESC", "添加新的应用程序细节。" },
      { "CSE_REMOVE_NAME", "“去除”按钮。" },
      { "CSE_REMOVE_DESC", "去除所选应用程序。" },
      { "CSE_MODIFY_NAME", "“修改”按钮。" },
      { "CSE_MODIFY_DESC", "修改所选应用程序的细节。" },
      { "CSE_IMPORT_NAME", "“导入”按钮。" },
      { "CSE_IMPORT_DESC", "将应用程序细节从文件添加到自定义扫描表。" },
      { "CSE_EXPORT_NAME", "“导出”按钮。" },
      { "CSE_EXPORT_DESC", "将显示的应用程序细节保存为文件。" },
      { "CSE_HELP_NAME", "“帮助”按钮。" },
      { "CSE_HELP_DESC", "显示帮助主题。" },
      { "CSE_MAIN_PANEL", "主面板。" },
      { "CSE_MAIN_DESC", "自定义扫描编辑器主面板。" },
      { "CSE_BUTTON_PANEL", "按钮面板。" },
      { "CSE_BUTTON_DESC", "自定义扫描编辑器按钮面板。" },
      { "CSE_VENDOR_NAME", "输入供应商名称。" },
      { "CSE_PRODUCT_NAME", "输入产品名称。" },
      { "CSE_PRODUCT_VERSION", "输入产品版本。" },
      { "CSE_FILE_NAME", "输入文件名。" },
      { "CSE_FILE_SIZE", "以字节为单位输入文件大小。" }
   };

   protected Object[][] getContents()
   {
      return m_contents;
   }
}
