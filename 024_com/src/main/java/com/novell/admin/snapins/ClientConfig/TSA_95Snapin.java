/*
 * Sets up a console property page that uses ClientConfig strings for its tab, menu and
 * description, shows a TSA_95Panel, and opens the IDH_TSA_95 help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class TSA_95Snapin extends AdminPageSnapin
{
	
	public boolean initSnapin (InitSnapinInfo info)
	{
		// Page fields are filled only after the base initialization succeeds; otherwise false is
		// returned and no panel is built.
		if (super.initSnapin (info) )
		{
			super.tabName = ClientConfig.getString ("TSA_PAGE");
			super.menuName = ClientConfig.getString ("TSA_MENU");
			super.snapin_name = "TSA_95Snapin";
			super.snapin_description = ClientConfig.getString ("CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new TSA_95Panel (info, (AdminPageSnapin) this, super.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp ()
	{
		ClientConfig.showHelp (super.shell, "IDH_TSA_95");
	}
}
