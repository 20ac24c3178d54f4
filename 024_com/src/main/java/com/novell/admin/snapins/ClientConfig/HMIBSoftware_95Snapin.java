/*
 * Registers the host-MIB search page: once base initialization succeeds it sets the tab, menu and
 * description strings and builds an HMIBSoftware_95Panel for the object; otherwise it returns
 * false and creates no panel.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

final public class HMIBSoftware_95Snapin extends AdminPageSnapin
{	

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		boolean success = false;

		if (super.initSnapin(initSnapinInfo))
		{
			// set snapin attributes
            super.tabName = ClientConfig.getString("HMIB_PAGE");
            super.menuName = ClientConfig.getString("HMIB_SOFTWARE_MENU");
            super.snapin_name = "HMIBSoftware_95Snapin";
            super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
      			
			// create tab panels
			super.thePanel = new HMIBSoftware_95Panel(initSnapinInfo, this, super.nsObj);

			success = true;
		}

		return success;
	}
	
	public void showHelp()
	{
		// Opens the help topic for this page through the shell.
		ClientConfig.showHelp(super.shell, "IDH_HOSTMIB_SEARCH");
	}

}
