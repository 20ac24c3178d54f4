/*
 * Sets up the multicast settings property page the same way. After base initialization succeeds,
 * it loads the tab, menu, name and description resources and builds a MulticastSettingsPage. On
 * save the base class saves first and the page commits afterward, so the returned flag reflects
 * only the base save.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class MulticastSettingsSnapin extends AdminPageSnapin {
    	        
public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      // Wrap the init call in a test
      if (super.initSnapin(snapinInfo))
      {
         // Record custom strings relating to tab within Properties
         super.tabName = zenimgMulticastSession.getString("RES_MCAST_SETTINGS_PAGE_TAB"); 
         super.menuName = zenimgMulticastSession.getString("RES_MCAST_SETTINGS_PAGE_MENU"); 
         super.snapin_name = zenimgMulticastSession.getString("RES_MCAST_SETTINGS_PAGE_NAME"); 
         super.snapin_description = zenimgMulticastSession.getString("RES_MCAST_SETTINGS_PAGE_DESCRIPTION"); 

	    ObjectEntry oe = super.nsObj.getObjectEntry();
	    oe.getObjectType().getName();

         super.thePanel = new MulticastSettingsPage( info, this, nsObj );
         return true;
      }
      // If base initialization fails, the page is not created and false is returned.
      return false;
   }

public boolean saveData() {
	    boolean bSaved = super.saveData();
	    ((MulticastSettingsPage)thePanel).commit();
	    return bSaved;
}

public void showHelp() {
        shell.launchHelp("novellzfdimaging", "multicastsessionsettings", null);
}


}
