package com.novell.application.zfh.admin.snapins.hhpolicies.general;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
  * <P>PalmGeneralSnapin is the base snapin for the Palm General configuration tab in the ConsoleOne Handheld Management
  * General property sheet. This class instantiates the appropriate form for general configuration for ConsoleOne.
  */
public final class PalmGeneralSnapin extends AbstractPolicyPageSnapin {
    
    /**
      * <P>Constructor initializes the tab name and menu name.
      */
    public PalmGeneralSnapin() {
    	
        // Set tab name
        tabName = general.getString("GENERAL_TAB_NAME");

        // Set menu name
        menuName = general.getString("GENERAL_MENU_NAME");
        
        // Empty description. Should not be needed!
        snapin_name = "";
        snapin_description = "";
    }
    
    /**
      * <P>Initializes the snapin with the specified initialization parameters.
     *
     * @param info  the init param info
     * @return  true or false
      */
    public boolean initSnapin(InitSnapinInfo info) {

        // The page is created only after the base initialization succeeds. On failure no panel is
        // built and false is returned.
        if (super.initSnapin(info)) {
            // Create the panel associated with the class.
            thePanel = new PalmGeneralPage(this.info, this, nsObj);
            return true;
        }
        return false;
    }
}
