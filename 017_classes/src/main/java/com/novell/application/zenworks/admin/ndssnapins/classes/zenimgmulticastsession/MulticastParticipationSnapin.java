/*
 * Sets up the multicast participation property page for the console. Once base initialization
 * succeeds, it fills the tab, menu, name and description from localized resource keys and creates
 * a MulticastParticipationPage from info and nsObj. Saving commits that page before the base save,
 * and help opens the participation topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class MulticastParticipationSnapin extends AdminPageSnapin {
    
    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        // Wrap the init call in a test
        if (super.initSnapin(snapinInfo)) {
            // Record custom strings relating to tab within Properties
            super.tabName = zenimgMulticastSession.getString("RES_MCAST_PARTICIPATION_PAGE_TAB"); 
            super.menuName = zenimgMulticastSession.getString("RES_MCAST_PARTICIPATION_PAGE_MENU"); 
            super.snapin_name = zenimgMulticastSession.getString("RES_MCAST_PARTICIPATION_PAGE_NAME"); 
            super.snapin_description = zenimgMulticastSession.getString("RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION"); 

            super.thePanel = new MulticastParticipationPage( info, this, nsObj );
            return true;
        }
        // If base initialization fails, no strings are set and no panel is created.
        return false;
    }
    
    public boolean saveData() {
	    ((MulticastParticipationPage)thePanel).commit();
	    return super.saveData();
    }

    public void showHelp() {
        shell.launchHelp("novellzfdimaging", "multicastsessionpartic", null);
    }

}
