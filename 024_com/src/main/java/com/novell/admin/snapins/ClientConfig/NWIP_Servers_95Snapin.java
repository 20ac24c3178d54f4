/*
 * Registers NWIP_Servers_95Panel as a console property page under the same NWIP_PAGE tab name as
 * the parameter pages. Once base initialisation succeeds, it sets menu, description and a fixed
 * snapin name; showHelp opens topic IDH_NWIP_SERVERS.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class NWIP_Servers_95Snapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		// If base initialisation fails, no page fields are set and false is returned.
		if (super.initSnapin( info ))
		{
			super.tabName = ClientConfig.getString( "NWIP_PAGE");
			super.menuName = ClientConfig.getString( "NWIP_SERVERS_MENU");
			super.snapin_name = "NWIP_Servers_95Snapin";
			super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new NWIP_Servers_95Panel( super.info, this, super.nsObj );
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_NWIP_SERVERS");
	}
}
