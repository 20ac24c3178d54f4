/*
 * Sets up the NIS general property page: once base initialization succeeds, it fills in the tab,
 * menu, name and description strings and creates NisServerIdentificationPanel for the selected
 * object.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class NisServerIdentificationSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo info) 
	{
		// When base initialization fails, none of these fields are set and no panel is created.
		if(super.initSnapin(info))
		{
			tabName = Nis.getString("GENERAL_PAGE_TAB");
			menuName = Nis.getString("GENERAL_PAGE_MENU");
			snapin_name = Nis.getString("GENERAL_PAGE_NAME");
			snapin_description = Nis.getString("GENERAL_PAGE_DESCRIPTION");
			thePanel = new NisServerIdentificationPanel(super.info, this, nsObj);
			return true;	
		}	
		else
			return false;	
	}

	public void showHelp()
	{
		shell.launchHelp("novellnfs.hs", "NIS Parameters");
	}
}
