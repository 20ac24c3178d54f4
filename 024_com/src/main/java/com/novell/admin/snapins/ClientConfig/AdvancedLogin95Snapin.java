/*
 * Registers a console property page on the client configuration tab. It shows an
 * AdvancedLogin95Panel for the selected object and opens the advanced login help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class AdvancedLogin95Snapin extends AdminPageSnapin {
   public AdvancedLogin95Snapin () {}

   public boolean initSnapin (InitSnapinInfo params) {
      // Tab name, menu name, description and panel are filled in only when the superclass accepts
      // params. Otherwise the method returns false and leaves them unset.
      if (super.initSnapin (params) ){
         tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
         menuName = ClientConfig.getString("ADVANCED_LOGIN_MENU");
         snapin_name = "AdvancedLogin95Snapin";
         snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
         thePanel = new AdvancedLogin95Panel (info, this, nsObj);
         return true;
      } else {
         return false;
      }
   }

   public void showHelp () {
      ClientConfig.showHelp(shell, "IDH_ADVANCED_LOGIN");
   }

}
