/*
 * Console page snap-in for the ZENworks agent policy. initSnapin runs the base setup and then a
 * licensing check, and only when both pass does it set the tab, menu, name and description text
 * and build the ZENConfigPanel. showHelp opens the agent-policy help topic.
 */
package com.novell.admin.snapins.ZENworksConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ZENConfigSnapin extends AdminPageSnapin 
{
	/**
	 * This displays the ZENworks Agent policy console page 
	 */
	
	public boolean initSnapin(InitSnapinInfo info) 
	{
		// Returning false here stops the snap-in before the license check runs or any panel is
		// built.
		if (super.initSnapin(info) == false)
			return false;

		// Check licensing in C1 before showing the page
		if (!ZENLicensing.checkLicensingFromC1WithNag(shell, 
				getObjectEntryCollection().getFirstElement(),
				1))
	     	return false;

		 tabName = ZENConfig.getString("ZENCONFIG_TAB");
		 menuName = ZENConfig.getString("ZENCONFIG_MENU");
		 snapin_name = ZENConfig.getString("ZENCONFIG_NAME");
		 snapin_description = ZENConfig.getString("ZENCONFIG_DESCRIPTION");
		 
		thePanel = new ZENConfigPanel(super.info, this, nsObj);
		
		return true;
	}
	
	public void showHelp() 
	{
		shell.launchHelp("novellzfdmgmt", "IDH_ZfD_Agent_Policy");
	}
}
