package com.novell.ichain.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Snapin class: entry point of the Protected Resource property page snapin.
 */
public final class ISOProtectedResourceSnapin extends AdminPageSnapin
{
    /**
     * Sets the page names and creates the page panel.
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        // Names and the panel are set only when the superclass initialised. On failure nothing is
        // set and false is returned.
        boolean success = super.initSnapin(initSnapinInfo);

        if (success)
        {
            super.tabName =
                IChain.getString("ISO_PROTECTED_RESOURCE_PAGE_TAB");
            super.menuName =
                IChain.getString("ISO_PROTECTED_RESOURCE_PAGE_MENU");
            super.snapin_name =
                IChain.getString("ISO_PROTECTED_RESOURCE_PAGE_NAME");
            super.snapin_description =
                IChain.getString("ISO_PROTECTED_RESOURCE_PAGE_DESCRIPTION");

            // Create the panel for this property page
            super.thePanel = new ISOProtectedResourcePanel(super.info, this, super.nsObj);
            // The panel is created only after the tab, menu and snapin names are in place.
            return true;
        }
        return false;
     }


    /**
     * Calls the doc launcher with the desired help string.
     */
    public void showHelp()
    {
        super.shell.launchHelp("novellichain", "ichainisoprotectedresource", null);
    }

}
