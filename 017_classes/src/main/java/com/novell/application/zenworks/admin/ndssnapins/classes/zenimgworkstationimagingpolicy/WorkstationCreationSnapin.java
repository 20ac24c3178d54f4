package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;

/**
 * Top level snapin
 */
public final class WorkstationCreationSnapin extends com.novell.admin.common.snapins.AdminPageSnapin
{
	/**
	* initSnapin() sets our snapin specific data and initializes the parent
	* @param info supplies environment specific data
	* @return true if initialized properly....
	*/
	public boolean initSnapin(InitSnapinInfo info) 
	{
		// Page fields and the panel are set only when the parent initialised; otherwise false is
		// returned with no panel.
		boolean bRet = false;
		bRet = super.initSnapin(info);
		if( bRet == true)
		{
			// The tab name comes from the Workstation bundle, while the other strings come from
			// this policy's bundle.
			super.tabName = Workstation.getString("RES_GENERAL_PAGE_TAB");
			super.menuName = ZENImgWorkstationImagingPolicy.getString("RES_WS_CREATION_PAGE_MENU");
			super.snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_WS_CREATION_PAGE_NAME");
			super.snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_WS_CREATION_PAGE_DESCRIPTION");
			
			// This snapin is passed in so the page can flag itself modified through it.
			super.thePanel = new WorkstationCreationPage(super.info, this, super.nsObj);
		}
		return bRet;	
	}

    public void showHelp()
	{
		// shell is a member of the super class, should not be null fetch the help
		// agent and launch help.
		super.shell.launchHelp( "novellzfdimaging", "wscreation", null);
	}

}
