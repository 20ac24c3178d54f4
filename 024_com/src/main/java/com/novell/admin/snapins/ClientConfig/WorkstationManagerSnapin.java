/*
 * Sets up a console property page that uses ClientConfig strings for its tab, menu and
 * description, shows a WorkstationManagerPanel for the selected object, and opens the
 * IDH_WORKSTATION_MANAGER help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WorkstationManagerSnapin extends AdminPageSnapin
{
	
	public boolean initSnapin (InitSnapinInfo info)
	{
		// The panel is built only after the base initialization succeeds, because it reads
		// super.nsObj; otherwise false is returned.
		if (super.initSnapin (info) )
		{
			super.tabName = ClientConfig.getString ("WM_PAGE");
			super.menuName = ClientConfig.getString ("WM_MENU");
			super.snapin_name = "WorkstationManagerSnapin";
			super.snapin_description = ClientConfig.getString ("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new WorkstationManagerPanel (info, (AdminPageSnapin) this, super.nsObj);
			return true;
		}
		return false;
	}
	public void showHelp ()
	{
		ClientConfig.showHelp (super.shell, "IDH_WORKSTATION_MANAGER");
	}

}
