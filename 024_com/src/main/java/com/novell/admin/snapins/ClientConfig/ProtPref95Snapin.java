/*
 * Registers the protocol-preference page. When base initialisation succeeds, it sets the tab,
 * menu, name and description strings and builds the panel for the same object; help opens the
 * protocol preferences topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ProtPref95Snapin extends AdminPageSnapin { 

	public boolean initSnapin( InitSnapinInfo info) {
		if( super.initSnapin( info)) {
			super.tabName = ClientConfig.getString( "CLIENT_CONFIG_PAGE");
			super.menuName = ClientConfig.getString( "PP_MENU");
			super.snapin_name = "ProtPref95Snapin";
			super.snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION");
			
            super.thePanel = new ProtPref95Panel( super.info, this, super.nsObj);
            
			return true;
		}
		return false;
	}

	public void showHelp() {
		ClientConfig.showHelp( super.shell, "IDH_PROTOCOL_PREFS_95");
	}
	
}
