/*
 * Registers the password settings property page: if the base initialization succeeds, it sets the
 * tab, menu, name and description from IChain strings and builds the panel, otherwise it returns
 * false without a panel. showHelp opens that page's help topic.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ISOPasswordSettingsSnapin extends AdminPageSnapin 
{
   public boolean initSnapin(InitSnapinInfo info) 
   {
      if (super.initSnapin(info)) 
      {  
         super.tabName = IChain.getString("ISO_PASSWORD_SETTINGS_PAGE_TAB");
         super.menuName = IChain.getString("ISO_PASSWORD_SETTINGS_PAGE_MENU");
         super.snapin_name = IChain.getString("ISO_PASSWORD_SETTINGS_PAGE_NAME");
         super.snapin_description = IChain.getString("ISO_PASSWORD_SETTINGS_PAGE_DESCRIPTION");
         // Builds the panel for the object the base initialization supplied.
         thePanel = new ISOPasswordSettingsPanel(super.info, this, this.nsObj);
         return true;
      }
      return false;
   }

   public void showHelp() 
   {
      shell.launchHelp("novellichain", "ichainisopasswordsettings", null);
   }
}
