/*
 * Simplified Chinese accessible names for menus, buttons and window events, served by
 * ListResourceBundle from the rows getContents returns.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * The Chinese_Simplified StringBundle for all the AccessibleName strings used in 
 * the ZEN management applications. 
 */
public class AccessibleBundle_zh_CN extends ListResourceBundle 
{
   // --------------------------------------
   // Public Methods
   // --------------------------------------
	
	public Object[][] getContents()
   {
      // Returns the shared static array, not a copy.
      return contents;
   }
   
   /**
    * The {0} slot opens ABOUTWINDOW but sits mid-sentence in the other window texts, so callers
    * must substitute the window name by formatting, not by concatenation.
    */
   static final Object[][] contents = {
      { "FILEMENU", "“文件”菜单" },
      { "EDITMENU", "“编辑”菜单" },
      { "VIEWMENU", "“视图”菜单" },
      { "HELPMENU", "“帮助”菜单" },
     
      { "OKBUTTON",  "“确定”按钮" },
      { "CANCELBUTTON",  "“取消”按钮" },
      { "APPLYBUTTON",  "“应用”按钮" },
      { "HELPBUTTON",  "“帮助”按钮" },
      
      { "OPENWINDOW", "正在打开 {0} 窗口" },
      { "ACTIVATEWINDOW", "正在激活 {0} 窗口" },
      { "ICONIFYWINDOW", "正在将 {0} 窗口从正常窗口转变为最小化窗口。" },
      { "DEICONIFYWINDOW", "正在将 {0} 窗口从最小化窗口转变为正常窗口。" },
      { "EXITWINDOW", "正在退出 {0} 窗口" },
      { "ABOUTWINDOW", "{0} 关于窗口" },
      { "OpenKey", "打开" },
      { "CloseKey", "关闭" },
   };
}
