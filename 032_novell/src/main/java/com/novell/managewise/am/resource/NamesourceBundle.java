/*
 * Maps keys for the alarms namespace's menus, toolbar, status bars and descriptions to placeholder
 * English text, which ListResourceBundle serves through getContents.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * This class provides resources needed by the alarms namespace.
 */
public class NamesourceBundle extends ListResourceBundle
{

   /**
    * Each row is a key followed by its value; AlarmsSimpleStatusBarText ends in a colon and a
    * space, so text can follow it directly.
    */
   private static final Object[][] contents = {
     { "AlarmsNamespaceName", "Alarms Namespace" },
     { "AlarmsNamespaceDescription", "Namespace Description" },
     { "AlarmsToolbarItemName", "ToolBar Item Name" },
     { "AlarmsToolbarItemDescription", "ToolBar Hint" },
     { "AlarmsMainMenuName", "MainMenu Name" },
     { "AlarmsMainMenuDescription", "MainMenu Description" },
     { "AlarmsPopupMenuName", "PopupMenu Name" },
     { "AlarmsPopupMenuDescription", "PopupMenu Description" },
     { "AlarmsSimpleStatusBarText", "Tree Selection: " },
     { "AlarmsSimpleStatusBarName", "SimpleStatusBar Name" },
     { "AlarmsSimpleStatusBarDescription", "SimpleStatusBar Description" },
     { "AlarmsStatusBarName", "StatusBar Name" },
     { "AlarmsStatusBarDescription", "StatusBar Description" },
     { "AlarmsSimpleToolBarMenuLabel", "Alarms Tool" },
     { "AlarmsSimpleToolBarMenuHint", "Tool Tip" },
   };
   
   /**
    * Returns the shared static array itself; ListResourceBundle reads it on the first lookup to
    * build its key index.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
