/*
 * Adds the transforms property page for an application object only when base initialization
 * succeeds, PackageInfoSnapin reports distribution type 2, and the licensing check passes. In that
 * case it sets the tab, menu and snapin strings and builds a TransformsPanel; otherwise initSnapin
 * returns false and no page is added. showHelp opens the transforms help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class TransformsSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo) 
	{
		if (super.initSnapin(snapinInfo))
		{	
            // The distribution type comes from a static call on PackageInfoSnapin, not from this
            // snapin's own object.
            if (PackageInfoSnapin.getDistributionType() == 2)
            {
                if(ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
                {
                    tabName = application.getString("ID_PAGE_MSI");
                    menuName = application.getString("ID_Transforms");

		            snapin_name = application.getString("SNAPIN_NAME");
		            snapin_description = application.getString("SNAPIN_DESC");

     	            thePanel = new TransformsPanel(info, (AdminPageSnapin)this, nsObj);
		            return true;
                }
            }
		}
        return false;  
    }
    
    public void showHelp()
    {
    	shell.launchHelp("novellzfdappman", "cotrans");
    }
}
