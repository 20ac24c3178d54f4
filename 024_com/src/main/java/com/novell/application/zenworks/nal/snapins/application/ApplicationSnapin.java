/*
 * Decides whether the run options page is shown for an application object and, if it is, sets its
 * tab and menu strings and builds its panel. initSnapin returns false, leaving the page out, when
 * the base setup fails, isMOD() is true, the distribution type is 4 or 5, or the licensing check
 * fails. The checks run in that order, so a page declined early never reaches the licensing check.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ApplicationSnapin extends AdminPageSnapin {
   
    final static private boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        boolean status = super.initSnapin(snapinInfo);

        if (status == false || isMOD()) {
            return false;
        }
        int type = PackageInfoSnapin.getDistributionType();
        // this page is not shown for distribution types 4 and 5
        if (type == 4 || type == 5) {
            return false;
        }

        //  return false if the licensing check fails
        if (!ZENLicensing.checkLicensingFromC1WithNag(shell, this.getObjectEntryCollection().getFirstElement(), 1)) {
            return false;
        }

        // initialize tabName, menuname, snapin_name
        tabName = application.getString("ID_PAGE_RUN_OPTIONS");
        menuName = application.getString("ID_APPLICATION_MENU");
        snapin_name = application.getString("SNAPIN_NAME");
        snapin_description = application.getString("SNAPIN_DESC");

        // Initialize the main panel. 
        thePanel = new ApplicationPanel(info, this, nsObj);

        return true;
    }
    
    /**
     * Launching the help.
     */
    public void showHelp() {
        shell.launchHelp("novellzfdappman", "roapp");
    }
}
