/*
 * Registers the IP gateway property page for the 95 parameter set: once base initialization
 * succeeds, it sets the tab, menu and description texts from ClientConfig resources and creates an
 * IPGateway95Panel for the same object.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class IPGateway95Snapin extends AdminPageSnapin
{	
	public boolean initSnapin(InitSnapinInfo isi)
	{	
		if (! super.initSnapin(isi))
		{
			return false;
		}
		super.tabName = ClientConfig.getString("IPGW_PAGE");
		super.menuName = ClientConfig.getString("IPGATEWAY_MENU");
		super.snapin_name = "IPGateway95Snapin";
		super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");


		// Create panel object
		super.thePanel = new IPGateway95Panel(super.info, this, super.nsObj);

		return true;
	}
	
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_IP_GATEWAY");
	}
}
