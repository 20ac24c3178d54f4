/*
 * Supplies Simplified Chinese text for the database configuration dialog as key/value pairs read
 * through java.util.ResourceBundle lookups. getContents hands back one static table, which
 * ListResourceBundle reads on the first lookup and caches. For example,
 * getString("CDB_BROWSE_BUTTON_LABEL") returns "浏览".
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * The "_zh_CN" name suffix is what lets ResourceBundle.getBundle choose this class for that
 * locale; a key missing here falls back to the parent bundle.
 */
public class DBConfigurator_508_bundle_zh_CN extends ListResourceBundle {
/**
* Contents for the Simplified Chinese resource bundle.
*/

  public Object[][] getContents()
  {
     // Hands out the same static array on every call instead of building a new one.
     return _contents;
  }

   /**
    * Each row is {key, text}; a null key or value makes the first lookup throw
    * NullPointerException. Keys must match the zh_TW table so both locales resolve the same names.
    */
   static final private Object[][] _contents =
   { // CDBConfigurator
      { "CDB_CB_NAME"                       , "选择一个 ZENworks 数据库对象。" },
      { "CDB_CB_DESC"                       , "选择数据库对象。" },
      { "CDB_PANEL_NAME"                    , "数据库配置主面板。" },
      { "CDB_PANEL_DESC"                    , "数据库对象配置。" },
      { "CDB_DB_PANEL_NAME"                 , "数据库面板。" },
      { "CDB_DB_PANEL_DESC"                 , "配置数据库对象。" },
      { "CDB_BROWSE_ICON_DESCRIPTION"       , "选择数据库对象" },
      { "CDB_BROWSE_BUTTON_LABEL"           , "浏览" },
      { "CDB_BROWSE_BUTTON_NAME"            , "浏览。" },
      { "CDB_BROWSE_BUTTON_DESC"            , "浏览以选择数据库对象。" },
      { "CDB_OK_BUTTON_NAME"                , "确定。" },
      { "CDB_OK_BUTTON_DESC"                , "“确定”按钮。" },
      { "CDB_CANCEL_BUTTON_NAME"            , "取消。" },
      { "CDB_CANCEL_BUTTON_DESC"            , "“取消”按钮" },
      { "CDB_HELP_BUTTON_NAME"              , "帮助。" },
      { "CDB_HELP_BUTTON_DESC"              , "“帮助”按钮" },
      { "CDB_BUTTON_PANEL_NAME"             , "按钮面板" },
      { "CDB_BUTTON_PANEL_DESC"             , "“确定”、“取消”和“帮助”按钮" },
      { "CDB_MAIN_PANEL_NAME"               , "主面板。" },
      { "CDB_MAIN_PANEL_DESC"               , "配置数据库对象。" }

   };
}
