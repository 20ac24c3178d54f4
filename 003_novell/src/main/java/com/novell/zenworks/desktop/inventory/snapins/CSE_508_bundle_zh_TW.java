/*
 * Provides Traditional Chinese text for the custom-scan editor, keyed by the same CSE_ names as
 * the other bundles so callers never change their lookup keys per locale. ListResourceBundle reads
 * the pairs from getContents once and serves later getString calls from its own map.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Matches Locale.TRADITIONAL_CHINESE, whose language and country are zh and TW.
 */
public class CSE_508_bundle_zh_TW extends ListResourceBundle
{
   /**
    * Values use literal non-ASCII characters, including corner-bracket quotes around button
    * labels, so the source encoding used by javac must match the file.
    */
   private static final Object[][] m_contents = {
      { "CSE_DLG_NAME", "自訂掃描編輯器主窗格。" },
      { "CSE_DLG_DESC", "自訂掃描編輯器。" },
      { "CSE_TABLE_NAME", "自訂掃描表格。" },
      { "CSE_TABLE_DESC", "自訂掃描表格。" },
      { "CSE_OK_NAME", "「確定」按鈕。" },
      { "CSE_OK_DESC", "將應用程式詳細資料儲存於 NDS 中。" },
      { "CSE_CANCEL_NAME", "「取消」按鈕。" },
      { "CSE_CANCEL_DESC", "丟棄目前的變更。" },
      { "CSE_ADD_NAME", "「新增」按鈕。" },
      { "CSE_ADD_DESC", "新增應用程式詳細資料。" },
      { "CSE_REMOVE_NAME", "「移除」按鈕。" },
      { "CSE_REMOVE_DESC", "移除所選的應用程式。" },
      { "CSE_MODIFY_NAME", "「修改」按鈕。" },
      { "CSE_MODIFY_DESC", "修改所選應用程式的詳細資料。" },
      { "CSE_IMPORT_NAME", "「輸入」按鈕。" },
      { "CSE_IMPORT_DESC", "將應用程式詳細資料從檔案新增至自訂掃描表格。" },
      { "CSE_EXPORT_NAME", "「輸出」按鈕。" },
      { "CSE_EXPORT_DESC", "將顯示的應用程式詳細資料儲存為檔案。" },
      { "CSE_HELP_NAME", "「說明」按鈕。" },
      { "CSE_HELP_DESC", "顯示說明主題。" },
      { "CSE_MAIN_PANEL", "主面板。" },
      { "CSE_MAIN_DESC", "自訂掃描編輯器主面板。" },
      { "CSE_BUTTON_PANEL", "按鈕式面板。" },
      { "CSE_BUTTON_DESC", "自訂掃描編輯器按鈕面板。" },
      { "CSE_VENDOR_NAME", "輸入廠商名稱。" },
      { "CSE_PRODUCT_NAME", "輸入產品名稱。" },
      { "CSE_PRODUCT_VERSION", "輸入產品版本。" },
      { "CSE_FILE_NAME", "輸入檔名。" },
      { "CSE_FILE_SIZE", "輸入檔案大小 (以位元組為單位)。" }
   };

   protected Object[][] getContents()
   {
      return m_contents;
   }
}
