package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Client Configuration snap-in ProtPrefNTSnapin
 **/
 
public final class ProtPrefNTSnapin extends AdminPageSnapin {
   
   /* Entry point to the Client Configuration snapin.
    *
    * @return Returns true if the base snapin initialized, otherwise false
    */
   public boolean initSnapin(InitSnapinInfo theInfo) {

      // If the base snap-in fails to initialize, no names are set and no panel is created.
      if (super.initSnapin(theInfo) == true) { 
         super.tabName      =  ClientConfig.getString("CLIENT_CONFIG_PAGE");

         super.menuName = ClientConfig.getString("PP_MENU");

         // Fixed identifier, independent of localized strings.
         super.snapin_name = "ProtPrefNTSnapin";
         super.snapin_description =  
         ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
   	
         // add a panel to the container
         super.thePanel = new ProtPrefNTPanel(super.info,this,super.nsObj);
               
         return true;
      }
      return false;
   }
    
   //For context sensitive help
   public void showHelp() {
      // Help topic identifier for this page.
      ClientConfig.showHelp(super.shell,"IDH_PROTOCOL_PREFS_NT");
   }
}//end ProtPrefNTSnapin
