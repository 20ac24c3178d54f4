package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Reporting page of the server down process policy. It appears only when initSnapin returns true.
 */
public final class ServerDowningReportSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo info)
    {
        // initialize how we show up to the Snapin panel
        if (super.initSnapin(info))
        {
            // check if the policy is applied to a mod
            if (! isMOD())
            {
                // check for the licensing information for this snapin
                if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2, false))
                {
                    // do not show the UI for this snapin
                    return false;
                }

				// This page sits under the Notification tab, while its menu entry and name use the
				// Reporting labels.
				tabName= res.getString("POLICY_NOTIFICATION_TAB");
                menuName = res.getString("POLICY_REPORTING_MENU");
                snapin_name = res.getString("POLICY_REPORTING_NAME");
                snapin_description = res.getString("POLICY_SERVER_DOWNING_PAGE_DESCRIPTION");
                // The panel is built only after the licence check passes, so a refused licence
                // creates no UI.
                thePanel = new ServerDowningReportPanel(super.info, this, nsObj);
                return true;
            }
        }
        // do not show the UI for this snapin
        return false;
     }

     public void showHelp()
     {
           shell.launchHelp("novellzfspolicies", "serverdowningreport");
     }
}
