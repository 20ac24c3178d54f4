/*
 * Registers the Advanced IPX property page. When base initialization succeeds, it sets the
 * localized tab and menu names, the snapin name and the description, then builds the panel for
 * this snapin's object. showHelp opens the page's help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class Advanced_IPX_95Snapin extends AdminPageSnapin
{
   /**
    * initialize the snapin
    * @param snapinInfo context for the snapin
    * @return true for successful page creation
    */
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      boolean status;
      status = super.initSnapin(snapinInfo);
      if (status)
      {
         super.tabName       = ClientConfig.getString("IPX_PAGE");
         super.menuName      = ClientConfig.getString("ADVANCED_IPX_MENU");
         super.snapin_name    = "Advanced_IPX_95Snapin";
         super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );
         // The panel is created only after base initialization succeeds; otherwise thePanel is
         // left unset.
         super.thePanel = new Advanced_IPX_95Panel(super.info, this, super.nsObj);
      }
      return status;
   }

   public void showHelp()
   {
      ClientConfig.showHelp(super.shell, "IDH_ADV_IPX");
   }
}
