/*
 * Sets up the application files admin page; initSnapin decides whether the page appears and builds
 * its ApplicationFilesPanel only when every check passes.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ApplicationFilesSnapin extends AdminPageSnapin
{
	
	public boolean initSnapin(InitSnapinInfo snapinInfo) 
	{
		if (super.initSnapin(snapinInfo) && !isMOD())
		{
			// Distribution types 4 and 5 hide the page before the license prompt runs; type 2 is
			// tested only after the tab, menu and snapin strings are assigned, so those fields are
			// set even when it returns false.
			if( (PackageInfoSnapin.getDistributionType() == 4) ||
					(PackageInfoSnapin.getDistributionType() == 5) )
			{
				return false;
			}
			// check the license
	        if (!ZENLicensing.checkLicensingFromC1WithNag(shell, 
	        		getObjectEntryCollection().getFirstElement(), 1))
	        	return false;	
		        
			tabName = application.getString("ID_PAGE_DIST_OPTIONS");
			menuName = application.getString("ID_APPLICATION_FILES_MENU");
			snapin_name = application.getString("ID_APPLICATION_NAME_KEY");
			snapin_description = application.getString("ID_APPLICATION_DESCRIPTION_KEY");
			if( PackageInfoSnapin.getDistributionType() == 2 )
			{
				return false;
			}
			
			thePanel = new ApplicationFilesPanel(info, this, nsObj);				
			
			return true;
		}
		return false;
	}
	
	/**
	 * The help documentation filename and anchor ref
	 */
	public void showHelp() 
	{
		shell.launchHelp("novellzfdappman", "doapp");
	}
}
