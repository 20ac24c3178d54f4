/*
 * Adds the uninstall page, backed by UninstallPanel, when base initialization succeeds, isMOD() is
 * false and the licensing check passes, and returns false otherwise. Unlike the transforms and
 * uninstall-scripts snapins, it does not check the distribution type. showHelp opens the uninstall
 * help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class UninstallSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo) 
	{
		if (super.initSnapin(snapinInfo) && !isMOD())
		{	
            if(ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
            {
                tabName = application.getString("ID_PAGE_COMMON");
                menuName = application.getString("ID_Uninstall");

                snapin_name = application.getString("SNAPIN_NAME");
                snapin_description = application.getString("SNAPIN_DESC");

                thePanel = new UninstallPanel(info, (AdminPageSnapin)this, nsObj);
                return true;
            }
		}
        return false;  
    }

    public void showHelp()
    {
    	shell.launchHelp("novellzfdappman", "counin");
    }
}
