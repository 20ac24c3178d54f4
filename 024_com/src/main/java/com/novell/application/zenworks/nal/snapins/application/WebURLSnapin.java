/*
 * Adds the Web URL page only for application objects whose ZenApp type is 4, and only after the
 * licensing check passes. It then sets the page's tab, menu, name and description strings and
 * creates the WebURLPanel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * <p>
 * The Web application's Snapin to show the Web URL page
 */
public final class WebURLSnapin extends AdminPageSnapin {
	/**
	 * Called by ConsoleOne to initialize this snap-in page
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		// Both conditions must hold; otherwise the method returns false and no page is created.
		if ((super.initSnapin(info)) &&
			(ZenApp.getAppType(nsObj) == 4)) {
            if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1)) {
                // A failed licensing check also returns false, before any strings or panel are set
                // up.
                return false;
            }
            
			tabName = application.getString("ID_PAGE_RUN_OPTIONS");
			menuName = application.getString("ID_PAGE_MENU_WEB_URL");
			snapin_name = application.getString("ID_PAGE_NAME_WEB_URL");
			snapin_description = application.getString("ID_PAGE_DESC_WEB_URL");
			thePanel = new WebURLPanel(info, this, nsObj);
			return true;
		} 
		return false;
	}
	
	@Override
	public void showHelp() {
		// Opens the page's topic in the application's help file.
		shell.launchHelp("novellzfdappman", "roweburl");
	}
}
