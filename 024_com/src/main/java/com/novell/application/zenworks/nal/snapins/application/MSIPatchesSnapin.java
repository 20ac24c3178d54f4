/*
 * Registers the MSI patches property page for an application object, and only when the base
 * initialization succeeds, the distribution type is 2 and the license check passes. Only then does
 * it set the tab and menu labels and create the panel; in every other case initialization returns
 * false.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class MSIPatchesSnapin extends AdminPageSnapin
{

    private final static boolean debug = true;
    //***************************************************
    //                  Initialization methods
    //***************************************************	

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
     	if (super.initSnapin(snapinInfo))
    	{
			// Only distribution type 2 shows this page
        	if (com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin.getDistributionType() == 2)
        	{            	
            	// check the license for this snapin and put up a nag screen if needed
            	if (ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1) == false)
					return false;
			
				tabName = application.getString("ID_PAGE_MSI");
				menuName = application.getString("ID_MSI_PATCHES_MENU");
				
				snapin_name = application.getString("SNAPIN_NAME");
				snapin_description = application.getString("SNAPIN_DESC");
				thePanel = new MSIPatchesPanel(info, this, nsObj);
				
				return true;
        	}
      	}
    	
    	return false;
	}

    //***************************************************
    //                  Misc methods
    //***************************************************    

    public void showHelp()
    {
		// Opens the help topic for this page within that help set.
		shell.launchHelp("novellzfdappman", "msipatches");

    }
        
}
