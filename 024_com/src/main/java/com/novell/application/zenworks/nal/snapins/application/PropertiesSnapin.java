/*
 * Registers the MSI properties page. initSnapin succeeds only when the base initialization
 * succeeds, PackageInfoSnapin reports distribution type 2 and the licensing check passes. Only
 * then does it set the tab, menu and snapin texts and create the PropertiesPanel for the selected
 * object.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class PropertiesSnapin extends AdminPageSnapin
{
    private final static boolean debug = true;

    public PropertiesSnapin()
    {
    }

    // Create our panel and query for licensing
    public boolean initSnapin(InitSnapinInfo theInfo)
    {
        if (super.initSnapin(theInfo))
        {
            if (PackageInfoSnapin.getDistributionType() != 2)
            {
                return false;
            }

            // The license is checked against the first entry of the selected objects; a failed
            // check returns false without creating the panel.
            if (ZENLicensing.checkLicensingFromC1WithNag(shell,
                    getObjectEntryCollection().getFirstElement(),
                    1))
            {
                tabName = application.getString("ID_PAGE_MSI");

                menuName = application.getString("ID_PROPERTIES_MENU ");

                snapin_name = application.getString("SNAPIN_NAME");
                snapin_description = application.getString("SNAPIN_DESC");
                thePanel = new PropertiesPanel(info, this, nsObj);

                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    public void showHelp()
    {
        shell.launchHelp("novellzfdappman", "PropSnapin");
    }
}
