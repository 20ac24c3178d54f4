/*
 * Registers the NWIP servers page with the console: it sets the tab, menu and description text and
 * creates the panel. It also opens the matching help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 *  The snapin code for NT NWIP page
 *
 */
public final class NWIP_Servers_NTSnapin extends AdminPageSnapin
{
    /**
     * Labels and the panel are set only after the superclass initialises successfully; otherwise
     * returns false.
     */
    public boolean initSnapin(InitSnapinInfo pageInfo)
    {
        // Return false if there are init failures
        if (super.initSnapin(pageInfo))
        {
            super.tabName = ClientConfig.getString( "NWIP_PAGE" );
            super.menuName = ClientConfig.getString( "NWIP_SERVERS_MENU" );

            super.snapin_name= "NWIP_Servers_NTSnapin";
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            super.thePanel = new NWIP_Servers_NTPanel(super.info, this, super.nsObj);
                   
            return true;
        }
        return false;
    }

    public void showHelp( )
    {
        // Opens the help topic keyed "IDH_NWIP_SERVERS" through `ClientConfig.showHelp`.
        ClientConfig.showHelp( super.shell, "IDH_NWIP_SERVERS" );
    }
}
