/*
 * Registers the DHCP page on the client configuration tab. After a successful base initSnapin, it
 * sets the tab, menu, name and description strings and creates a DHCP_NTPanel for the object.
 * showHelp opens the IDH_DHCP topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

final public class DHCP_NTSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin(info) )
		{
			super.tabName    = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName   = ClientConfig.getString("DHCP_MENU");
			super.snapin_name        = "DHCP_NTSnapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

			super.thePanel = new DHCP_NTPanel(info, this, super.nsObj);

			return true;
		}
		return false;
	}

	/** Displays context sensitive help for this page.
	 */
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_DHCP");
	}
}
