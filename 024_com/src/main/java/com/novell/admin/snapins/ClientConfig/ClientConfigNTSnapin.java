/*
 * Registers a client configuration property page backed by ClientConfigNTPanel. initSnapin sets
 * the tab, menu and description strings and builds the panel; if base initialization fails, it
 * returns false and no panel is built.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ClientConfigNTSnapin extends AdminPageSnapin
{
	/**
	 * Initialize Snapin.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("CLIENT_CONFIG_MENU");
			super.snapin_name = "ClientConfigNTSnapin";
			super.snapin_description = ClientConfig
					.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

			thePanel = new ClientConfigNTPanel(super.info, this, super.nsObj);

			return true;
		} else
			return false;
	} //initSnapin()

	/**
	 * Shutdown Snapin.
	 */
	public void shutdownSnapin()
	{
		// ClientConfig.saveData runs for the page's object before the base class saves the page
		// and shuts down.
		ClientConfig.saveData(super.nsObj);
		super.saveData();

		super.shutdownSnapin();

	} //shutdownSnapin()

	/**
	 * Displays the help for this page.
	 */
	public void showHelp()
	{
		ClientConfig.showHelp(super.shell, "IDH_CLIENT");
	}
} //ClientConfigNTSnapin
