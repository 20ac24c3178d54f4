/*
 * Sets the localized tab, menu, name and description strings for the DNS settings page and creates
 * that page for the snapin's object; showHelp opens the page's help topic through the shell.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/** Snapin providing the DNS settings page of the Workstation Imaging Policy.
  */
public final class DNSSettingsSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // The page is built only after the superclass initialisation succeeds. Otherwise nothing
        // is set and false is returned.
        if (super.initSnapin(snapinInfo))
        {
            // Localized strings
            super.tabName = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_PAGE_TAB");
            super.menuName = ZENImgWorkstationImagingPolicy.getString("RES_DNS_PAGE_MENU");
            super.snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_DNS_PAGE_NAME");
            super.snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_DNS_PAGE_DESCRIPTION");
            // The page gets this snapin as its owner along with the info and object that the
            // superclass stored.
            super.thePanel = new DNSSettingsPage(super.info, this, super.nsObj);

            return true;
        }

        return false;
    }

    public void showHelp()
    {
        super.shell.launchHelp("novellzfdimaging", "dns_settings", null);
    }
}
