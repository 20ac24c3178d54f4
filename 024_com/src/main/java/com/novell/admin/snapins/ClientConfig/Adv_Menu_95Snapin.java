/*
 * Registers a console property page on the client configuration tab. It shows an Adv_Menu_95Panel
 * for the selected object and opens the advanced menu help topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class Adv_Menu_95Snapin extends AdminPageSnapin 
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Page fields are set and the panel is built only after the superclass initialises.
		// Otherwise false is returned and nothing is set.
		if(super.initSnapin(info)) 
		{
			tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			menuName = ClientConfig.getString("ADV_MENU_MENU");
			snapin_name = "Adv_Menu_95Snapin";
			snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			thePanel = new Adv_Menu_95Panel(super.info, this, nsObj);
			return true;
		}
		return false;
	}
	public void showHelp()
	{
		ClientConfig.showHelp(shell, "IDH_ADV_MENU_SETTINGS");
	}
}
