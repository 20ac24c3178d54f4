/*
 * Supplies the Group object's UNIX Identification property page: once base initialization
 * succeeds, it takes its tab, menu, name and description text from UNIXGroup resources and builds
 * the panel, and help opens a fixed topic.
 */
package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 *	<p>UNIXGroupIdentificationSnapin class which uses
 *	UNIXGroupIdentificationPanel as the extension panel
 *	for Group Object</p>
 *
 */

public class UNIXGroupIdentificationSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo initinfo)
	{
		// When base initialization fails, no panel is built and false is returned.
		if(super.initSnapin(initinfo))
		{
			super.tabName = UNIXGroup.getString("ID_PAGE_TAB");
			super.menuName = UNIXGroup.getString("ID_PAGE_MENU");
			super.snapin_name = UNIXGroup.getString("ID_PAGE_NAME");
			super.snapin_description = UNIXGroup.getString("ID_PAGE_DESCRIPTION");

			super.thePanel = new UNIXGroupIdentificationPanel(super.info, this, super.nsObj);
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellunixndsadmin", "unixgroupid");
	}
}
