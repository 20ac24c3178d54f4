/*
 * Adds the SNMP page to an object's client configuration. Once the base initSnapin succeeds it
 * sets the tab, menu and description text and builds an SNMP_95Panel on the base's object,
 * otherwise it returns false; showHelp opens the IDH_SNMP topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SNMP_95Snapin extends AdminPageSnapin
{
    public boolean initSnapin( InitSnapinInfo snapinInfo )
    {
        if ( super.initSnapin(snapinInfo) )
        {
            super.tabName = ClientConfig.getString("SNMP_PAGE");
            super.menuName = ClientConfig.getString("SNMP_MENU");

            super.snapin_name = "SNMP_95Snapin";
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            super.thePanel = new SNMP_95Panel( snapinInfo, this, super.nsObj );
            return true;
        }
        return false;
    }

    public void showHelp()
    {
        ClientConfig.showHelp( super.shell, "IDH_SNMP" );
    }

}
