/*
 * Property page snapin that, once base initialization succeeds, sets its tab, menu, name and
 * description from resources and creates the IP host panel as its page. Help opens the Host
 * Records topic.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

final public class NisIPHostIdentificationSnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info) == false)
			return false;

		tabName = Nis.getString("HOST_PAGE_TAB");
		menuName = Nis.getString("HOST_PAGE_MENU");
		snapin_name = Nis.getString("HOST_PAGE_NAME");
		snapin_description = Nis.getString("HOST_PAGE_DESCRIPTION");

		thePanel = new NisIPHostIdentificationPanel(super.info, this, nsObj);

		return true;
	}

	public boolean hasHelp()
	{
		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellnfs.hs", "Host Records");
	}

}
