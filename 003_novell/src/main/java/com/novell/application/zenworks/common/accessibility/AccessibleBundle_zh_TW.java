/*
 * Traditional Chinese accessible names for menus, dialog buttons and window events, given to
 * ListResourceBundle as key/value rows.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The Chinese_Traditional StringBundle for all the AccessibleName strings used in 
 * the ZEN management applications. 
 */
public class AccessibleBundle_zh_TW extends ListResourceBundle 
{
   // --------------------------------------
   // Public Methods
   // --------------------------------------
	
	public Object[][] getContents()
   {
      // Returns the same array each time; the superclass reads it once into its lookup map.
      return contents;
   }
   
   /**
    * Each window text places {0} where the window name belongs; formatting EXITWINDOW with 報表
    * gives 正在結束 報表 視窗.
    */
   static final Object[][] contents = {
      { "FILEMENU", "「檔案」功能表" },
      { "EDITMENU", "「編輯」功能表" },
      { "VIEWMENU", "「檢視」功能表" },
      { "HELPMENU", "「說明」功能表" },
     
      { "OKBUTTON",  "「確定」按鈕" },
      { "CANCELBUTTON",  "「取消」按鈕" },
      { "APPLYBUTTON",  "「套用」按鈕" },
      { "HELPBUTTON",  "「說明」按鈕" },
      
      { "OPENWINDOW", "正在開啟 {0} 視窗" },
      { "ACTIVATEWINDOW", "正在啟動 {0} 視窗" },
      { "ICONIFYWINDOW", "正在將 {0} 視窗從正常視窗變更為最小化視窗。" },
      { "DEICONIFYWINDOW", "正在將 {0} 視窗從最小化視窗變更為正常視窗。" },
      { "EXITWINDOW", "正在結束 {0} 視窗" },
      { "ABOUTWINDOW", "關於視窗的 {0}" },
      { "OpenKey", "開啟舊檔" },
      { "CloseKey", "關閉" },
   };
}
