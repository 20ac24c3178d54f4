/*
 * Registers NWIP_Param_95Panel as a console property page. Once base initialisation succeeds, it
 * sets localized tab, menu and description strings and a fixed snapin name, then builds the panel
 * over the same info and object; showHelp opens topic IDH_NWIP_PARAMS.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class NWIP_Param_95Snapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		// If base initialisation fails, no page fields are set and false is returned.
		if (super.initSnapin( info ))
		{
			super.tabName = ClientConfig.getString( "NWIP_PAGE");
			super.menuName = ClientConfig.getString( "NWIP_MENU");
			super.snapin_name = "NWIP_Param_95Snapin";
			super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION");
			super.thePanel = new NWIP_Param_95Panel( super.info, this, super.nsObj );

			return true;
		}
		else
		{
			return false;
		}
	}

	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_NWIP_PARAMS");
	}
}
