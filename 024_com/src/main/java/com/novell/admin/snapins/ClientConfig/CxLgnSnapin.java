/*
 * Registers the contextless login page on the client configuration tab. When the base initSnapin
 * succeeds, it sets tab, menu, name and description strings from ClientConfig and builds a
 * CxLgnPanel as the page. Otherwise it returns false and leaves them unset.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

final public class CxLgnSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin(info) )
		{
			super.tabName    = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName   = ClientConfig.getString("CONTEXTLESS_LOGIN_MENU");
			super.snapin_name        = "CxLgnSnapin";
			super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

			super.thePanel = new CxLgnPanel(super.info, this, super.nsObj);

			return true;
		}
		return false;
	}

	/** Displays context sensitive help for this page.
	 */
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_CX_LOGIN");
	}
}
