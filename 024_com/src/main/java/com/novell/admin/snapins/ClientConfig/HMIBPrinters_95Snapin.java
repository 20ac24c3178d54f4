/*
 * Registers the page for printer and modem settings. After the base initSnapin succeeds, it sets
 * the localized tab, menu and description strings, names the snapin and builds an
 * HMIBPrinters_95Panel for the object as its panel. showHelp opens one fixed help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class HMIBPrinters_95Snapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo init)
    {
        if(super.initSnapin(init))
        {
            super.tabName = ClientConfig.getString("HMIB_PAGE");
            super.menuName = ClientConfig.getString("HMIB_PRINTERS_MENU");
            super.snapin_name = "HMIBPrinters_95Snapin";
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            super.thePanel = new HMIBPrinters_95Panel(init, this, super.nsObj);
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public void showHelp()
    {
        ClientConfig.showHelp(super.shell, "IDH_HOSTMIB_PRINTERS");
    }
}
