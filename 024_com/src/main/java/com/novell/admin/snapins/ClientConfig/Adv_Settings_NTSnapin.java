/*
 * Registers a console property page on the client configuration tab. It shows an
 * Adv_Settings_NTPanel for the selected object and opens the advanced settings help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class Adv_Settings_NTSnapin extends AdminPageSnapin {
   public Adv_Settings_NTSnapin () {}

   public boolean initSnapin (InitSnapinInfo params) {
      // Tab name, menu name, description and panel are filled in only when the superclass accepts
      // params. Otherwise the method returns false and leaves them unset.
      if (super.initSnapin (params) ){
         tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
         menuName = ClientConfig.getString("ADV_SET_MENU");
         snapin_name = "Adv_Settings_NTSnapin";
         snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
         thePanel = new Adv_Settings_NTPanel (info, this, nsObj);
         return true;
      } else {
         return false;
      }
   }

   public void showHelp () {
      ClientConfig.showHelp(shell, "IDH_ADV_SETTINGS");
   }

}
