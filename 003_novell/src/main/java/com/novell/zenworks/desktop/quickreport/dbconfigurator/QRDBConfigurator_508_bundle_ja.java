/*
 * Provides Japanese strings for the same twenty keys used by the other locale bundles, giving
 * names, descriptions and a label for the database configuration panels and buttons. getBundle
 * loads it for the ja locale. ListResourceBundle pulls the pairs from getContents the first time a
 * key is looked up and answers every later request from its own map.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfigurator_508_bundle_ja extends ListResourceBundle
{

   /**
    * Kept as a public no-argument constructor so getBundle can instantiate the class reflectively.
    */
   public QRDBConfigurator_508_bundle_ja()
   {
   }

   /**
    * Returns the static table directly; it is only read to build the bundle's lookup map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Key and text pairs; the source must be compiled with an encoding that matches the file for
    * these characters to come through intact. A key left out here resolves through the parent
    * bundle instead of failing.
    */
   private static final Object contents[][] = {                                       
	      {"CDB_CB_NAME","ZENworksデータベースオブジェクトを選択します。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_CB_DESC", "データベースオブジェクトを選択します。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_PANEL_NAME", "データベースの設定のメインパネル。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_PANEL_DESC", "データベースオブジェクトの設定。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_DB_PANEL_NAME", "データベースパネル。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_DB_PANEL_DESC", "データベースオブジェクトを設定します。"},//$NON-NLS-1$//$NON-NLS-2$	
              {"CDB_BROWSE_ICON_DESCRIPTION", "データベースオブジェクトを選択します"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BROWSE_BUTTON_LABEL", "参照"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BROWSE_BUTTON_NAME", "参照。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BROWSE_BUTTON_DESC", "データベースオブジェクトを参照して選択します。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_OK_BUTTON_NAME", "OK"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_OK_BUTTON_DESC", "［OK］ボタン。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_CANCEL_BUTTON_NAME", "キャンセル。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_CANCEL_BUTTON_DESC", "［キャンセル］ボタン。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_HELP_BUTTON_NAME", "ヘルプ。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_HELP_BUTTON_DESC", "［ヘルプ］ボタン。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BUTTON_PANEL_NAME", "ボタンパネル。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_BUTTON_PANEL_DESC", "［OK］、［キャンセル］、および［ヘルプ］ボタン。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_MAIN_PANEL_NAME", "メインパネル。"},//$NON-NLS-1$//$NON-NLS-2$
              {"CDB_MAIN_PANEL_DESC", "データベースオブジェクトを設定します。"}//$NON-NLS-1$//$NON-NLS-2$	
   };
}
