/*
 * Registers the workstation User History property page: once base initialization succeeds,
 * initSnapin sets the localized tab, menu, name and description, and builds a WSUserHistoryPanel
 * for the snapin's object, passing this snapin as the panel's owner; showHelp launches that page's
 * help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * this class extends AdminPageSnapin, registers runtime snapin
 * workstation property pages
 *
 */

public final class WSUserHistorySnapin extends AdminPageSnapin
{
	/**
	 * initializes fields for this runtime snapin
	 *
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// If base initialization fails, no strings or panel are set and false is returned.
		if (super.initSnapin(info))
		{
			super.tabName = workstation.getString( "WORKSTATION_USER_HISTORY_PAGE_TAB" );
			super.menuName = workstation.getString( "WORKSTATION_USER_HISTORY_PAGE_MENU" );
			super.snapin_name = workstation.getString( "WORKSTATION_USER_HISTORY_PAGE_NAME" );
			super.snapin_description = workstation.getString( "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION" );

			super.thePanel =
				new WSUserHistoryPanel(super.info, this, super.nsObj);

			return true;
		}
		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdmgmt", "IDH_workobj_userhistory" );
	}
}
