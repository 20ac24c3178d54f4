/*
 * A status bar snapin for multiple selections whose name, description and status text are all
 * empty strings.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.AbstractStatusBarSnapin;

public class GWViewMultiSelectStatusBar
   extends AbstractStatusBarSnapin
{

   public String getSnapinName()
   {
      return "";
   }

   public String getSnapinDescription()
   {
      return "";
   }

   public String getStatusBarText()
   {
      return "";
   }
}
