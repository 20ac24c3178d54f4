/*
 * Registers the location profiles page with the console: once base initialization succeeds it sets
 * tab, menu and description text from resources and builds the LocationProfilesPanel.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class LocationProfilesSnapin extends AdminPageSnapin
{
    public boolean  initSnapin( InitSnapinInfo info )
    {
        // If the base initialization fails, false is returned and no panel is built.
        if( super.initSnapin(info) )
        {
            tabName = ClientConfig.getString( "CLIENT_CONFIG_PAGE" );
            menuName =  ClientConfig.getString( "LOCATION_PROFILE_MENU" );
            snapin_name = "LocationProfilesSnapin";
            snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );
            thePanel = new LocationProfilesPanel( info, this, nsObj );

            return true;
        }

        return false;
    }


    public void showHelp()
    {
        // Opens this page's help topic through the shell.
        ClientConfig.showHelp( shell, "IDH_LOCATION_PROFILES_C1" );
    }
}
