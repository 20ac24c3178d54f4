package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This class is the snapin for the IP assignment page of workstation imaging policy objects.
 * 
 */
public final class
IPAssignmentSnapin
	extends AdminPageSnapin
{
        /**
         * Initializes the view of the snapin.
         * 
         * @param snapinInfo initialization information
         * 
         * @return true if the view was initialized; false if it was not.
         */
	public boolean
	initSnapin(InitSnapinInfo snapinInfo)
	{
		// Names and the page are set only after the base initialization succeeds.
		if (super.initSnapin(snapinInfo))
		{
			tabName = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_PAGE_TAB");
			menuName = ZENImgWorkstationImagingPolicy.getString("RES_IP_ASSIGNED_PAGE_MENU");
			snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_IP_ASSIGNED_PAGE_NAME");
			snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_IP_ASSIGNED_PAGE_DESCRIPTION");

			// info and nsObj are used here after super.initSnapin has returned true.
			thePanel = new IPAssignmentPage(info,this,nsObj);
			
			return true;
		}
		
		return false; 
	}


        /**
         * Opens the help window for this snapin.
         */
	public void 
	showHelp()
	{
		// Opens the help topic "ipconfiglog" in the "novellzfdimaging" help set.
		shell.launchHelp("novellzfdimaging", "ipconfiglog", null);
	}

}
