/*
 * Traditional Chinese counterpart of the zh_CN table, holding the same twenty keys in the same
 * order with translated text. ResourceBundle.getBundle selects it by the "_zh_TW" suffix, and
 * ListResourceBundle turns the static array into a lookup map on first use.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Keeping the base name identical to the other locale classes lets getBundle find this one as the
 * zh_TW variant.
 */
public class DBConfigurator_508_bundle_zh_TW extends ListResourceBundle {
/**
* Contents for the Traditional Chinese resource bundle.
*/

  public Object[][] getContents()
  {
     // Returns the shared static table, so every instance reads identical strings.
     return _contents;
  }

   /**
    * Each row pairs a key with its text. For example, "CDB_HELP_BUTTON_LABEL" is absent, while
    * "CDB_HELP_BUTTON_NAME" maps to "說明。". A new key should be added here and in the zh_CN table
    * alike.
    */
   static final private Object[][] _contents =
   { // CDBConfigurator
      { "CDB_CB_NAME"                       , "選取 ZENworks 資料庫物件。" },
      { "CDB_CB_DESC"                       , "選取資料庫物件。" },
      { "CDB_PANEL_NAME"                    , "資料庫組態主面板。" },
      { "CDB_PANEL_DESC"                    , "資料庫物件組態。" },
      { "CDB_DB_PANEL_NAME"                 , "資料庫面板。" },
      { "CDB_DB_PANEL_DESC"                 , "組態資料庫物件。" },
      { "CDB_BROWSE_ICON_DESCRIPTION"       , "選取資料庫物件" },
      { "CDB_BROWSE_BUTTON_LABEL"           , "瀏覽" },
      { "CDB_BROWSE_BUTTON_NAME"            , "瀏覽。" },
      { "CDB_BROWSE_BUTTON_DESC"            , "瀏覽以選取資料庫物件。" },
      { "CDB_OK_BUTTON_NAME"                , "確定。" },
      { "CDB_OK_BUTTON_DESC"                , "「確定」按鈕。" },
      { "CDB_CANCEL_BUTTON_NAME"            , "取消。" },
      { "CDB_CANCEL_BUTTON_DESC"            , "「取消」按鈕。" },
      { "CDB_HELP_BUTTON_NAME"              , "說明。" },
      { "CDB_HELP_BUTTON_DESC"              , "「說明」按鈕。" },
      { "CDB_BUTTON_PANEL_NAME"             , "按鈕式面板。" },
      { "CDB_BUTTON_PANEL_DESC"             , "「確定」按鈕、「取消」按鈕與「說明」按鈕。" },
      { "CDB_MAIN_PANEL_NAME"               , "主面板。" },
      { "CDB_MAIN_PANEL_DESC"               , "組態資料庫物件。" }
   };
}
