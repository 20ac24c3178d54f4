/*
 * Sets up the launcher configuration admin page for an object only when the product is licensed or
 * still in its evaluation period. Help opens a topic chosen by the object's type.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.zenworks.licensing.ZENLicenseInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class LauncherConfigSnapin extends AdminPageSnapin {
    public boolean initSnapin(InitSnapinInfo info) {
        if (super.initSnapin(info) && !isMOD()) {
            ZENLicenseInfo licenseInfo = ZENLicensing.getLicenseInfo(nsObj, 1);
            // Evaluation allows up to 90 days inclusive. On day 90 the page still loads, and on
            // day 91 initSnapin returns false unless the product is licensed.
            if (licenseInfo.isLicensed || licenseInfo.numberOfDaysSinceEvalInstall <= 90)
            {
                tabName = application.getString("ID_TAB_NAME_ZENWORKS");
                menuName = application.getString("ID_lcMenuNameKey");                
                snapin_name = application.getString("ID_lcNameKey");
                snapin_description = application.getString("ID_lcDescriptionKey");
                thePanel = new LauncherConfigPanel(this.info, this, this.nsObj);
                return true;
            }
        }
        return false;
    }


    public void showHelp()
    {
		// The help topic depends on the object type name: User and Workstation each have their own
		// topic, and any other type gets a third topic.
		if (nsObj.getObjectEntry().getObjectType().getName().equals("User"))
		{
			shell.launchHelp("novellzfdappman", "ualconfig");
		}
		else if (nsObj.getObjectEntry().getObjectType().getName().equals("Workstation"))
		{
			shell.launchHelp("novellzfdappman", "wsapapp");
		}
		else
		{
			shell.launchHelp("novellzfdappman", "calconfig");
		}
    }
}
