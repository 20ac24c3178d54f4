/*
 * Registers the advanced login page with the console, setting its tab, menu and description
 * strings and creating the panel that does the work.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Page snapin that shows the advanced login settings panel.
 */
public final class AdvancedLoginNTSnapin extends AdminPageSnapin {
	public boolean initSnapin(InitSnapinInfo initInfo) {
		if (super.initSnapin(initInfo)) {
			// initialization particular to the individual snapin goes here
			super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString("ADVANCED_LOGIN_MENU");
			super.snapin_name = "AdvancedLoginNTSnapin";
			super.snapin_description = ClientConfig
					.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
			// Built only when the superclass accepts initInfo; otherwise initSnapin returns false
			// and no panel exists.
			super.thePanel = new AdvancedLoginNTPanel(super.info, this,
					super.nsObj);
			return true;
		}
		return false;
	}

	public void showHelp() {
		ClientConfig.showHelp(super.shell, "IDH_ADVANCED_LOGIN");
	}
}
