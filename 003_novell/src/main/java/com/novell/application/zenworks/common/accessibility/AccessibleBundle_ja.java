/*
 * Japanese accessible names for menus, buttons and window events, kept as rows that
 * ListResourceBundle loads through getContents.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets getBundle pick this class for Japanese locales such as ja_JP when no
 * country-specific bundle exists.
 */
public class AccessibleBundle_ja extends ListResourceBundle 
{

   // --------------------------------------
   // Instance Methods
   // --------------------------------------
	public Object[][] getContents()
   {
      // Returns the static array itself on each call.
      return contents;
   }
   
   /**
    * Each {0} comes before the noun, so callers must format the pattern rather than append a
    * window name.
    */
   static final Object[][] contents = {
      { "FILEMENU", "［ファイル］メニュー" },
      { "EDITMENU", "［編集］メニュー" },
      { "VIEWMENU", "［表示］メニュー" },
      { "HELPMENU", "［ヘルプ］メニュー" },
     
      { "OKBUTTON",  "［OK］ボタン" },
      { "CANCELBUTTON",  "［キャンセル］ボタン" },
      { "APPLYBUTTON",  "［適用］ボタン" },
      { "HELPBUTTON",  "［ヘルプ］ボタン" },
      
     
      { "OPENWINDOW", "{0} ウィンドウを開いています" },
      { "ACTIVATEWINDOW", "{0} ウィンドウをアクティブにしています" },
      { "ICONIFYWINDOW", "{0} ウィンドウを通常のウィンドウから最小化ウィンドウに変更しています。" },
      { "DEICONIFYWINDOW", "{0} ウィンドウを最小化ウィンドウから通常のウィンドウに変更しています。" },
      { "EXITWINDOW", "{0} ウィンドウを終了しています" },
      { "ABOUTWINDOW", "{0} バージョン情報ウィンドウ" },
      { "OpenKey", "開く" },
      { "CloseKey", "閉じる" },
      

   };
}
