/*
 * Adds the uninstall-scripts page, backed by ScriptsPanel, when base initialization succeeds,
 * isMOD() is false, the distribution type from PackageInfoSnapin is neither 4 nor 5, and licensing
 * passes. Any failed condition makes initSnapin return false.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class UninstallScriptsSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo) 
	{
		if (super.initSnapin(snapinInfo) && !isMOD())
		{	
            int dt = PackageInfoSnapin.getDistributionType();
		    if ((dt != 4) &&
			    (dt != 5))
			{
                if(ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
                {
                    tabName = application.getString("ID_PAGE_COMMON");
                    menuName = application.getString("ID_UNINSTALL_SCRIPTS_MENU");

                    snapin_name = application.getString("SNAPIN_NAME");
                    snapin_description = application.getString("SNAPIN_DESC");

                    // ScriptsPanel learns which script page to show from the UNINSTALL_SCRIPT_PAGE
                    // resource object, which must be an Integer for the cast to succeed.
                    thePanel = new ScriptsPanel(info, (AdminPageSnapin)this, nsObj, (Integer)application.getObject("UNINSTALL_SCRIPT_PAGE"));
                    return true;
                }
			}
		}
        return false;  
    }
    
    public void showHelp()
    {
    	shell.launchHelp("novellzfdappman", "couninscript");
    }
}
