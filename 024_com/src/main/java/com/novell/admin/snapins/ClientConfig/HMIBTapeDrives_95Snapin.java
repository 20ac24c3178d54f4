package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This class is a plug in component of the Tabbed Pane.
 * It's used to display/Manage HOSTMIB data
 */
public final class HMIBTapeDrives_95Snapin extends AdminPageSnapin
{
    /**
     * Used to initialize the HOSTMIB tab data fields.
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        if ( super.initSnapin(initSnapinInfo))
        {
            tabName = ClientConfig.getString("HMIB_PAGE");
            super.menuName = ClientConfig.getString("HMIB_TAPEDRIVES_MENU");
            super.snapin_name = "HMIBTapeDrives_95Snapin";
            super.snapin_description =  ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");


            // The panel is created only after the superclass init succeeds. On failure no panel
            // exists and false is returned.
            thePanel = new HMIBTapeDrives_95Panel(initSnapinInfo,
                                                  this,
                                                  super.nsObj);
            return true;
        }
        return false;
    }


    public void showHelp()
    {
        // Opens the help topic for this page in the console shell.
        ClientConfig.showHelp(super.shell,"IDH_HOSTMIB_DRIVES");
    }
}
