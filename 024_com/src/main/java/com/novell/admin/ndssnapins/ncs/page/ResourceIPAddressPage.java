/*
 * Registers the property page showing ResourceIPAddressPanel for the object under edit, taking its
 * tab, menu, name and description texts from NCSStrings keys. Help opens the resource_ipaddress
 * topic, using the window captured during initialization as parent.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ResourceIPAddressPage
   extends AdminPageSnapin
{

   private Window parent;

   public boolean initSnapin( InitSnapinInfo info )
   {
      // Kept for showHelp; it stays null if showHelp runs before initSnapin.
      parent = ( (PageSnapinContext)info.getSnapinContext() ).getParentWindow();

      // Labels and panel are set only when base initialization succeeds; false tells the caller
      // the page is unavailable.
      if( super.initSnapin( info ) )
      {
         super.tabName = NCSStrings.getString("IP_ADDRESS_PAGE_TAB");
         super.menuName = NCSStrings.getString("IP_ADDRESS_PAGE_MENU");
         super.snapin_name = NCSStrings.getString("IP_ADDRESS_PAGE_NAME");
         super.snapin_description = NCSStrings.getString("IP_ADDRESS_PAGE_DESCRIPTION");
         super.thePanel = new ResourceIPAddressPanel( super.info, this, super.nsObj );
         return true;
      }
      return false;
   }


   public void showHelp()
   {
      super.shell.launchHelp("novellcs",
                             "resource_ipaddress",  
                              parent);
   }
}
