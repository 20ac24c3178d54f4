/*
 * Adds the general settings tab to a policy object's property book. initSnapin refuses when the OS
 * check matches or the license check fails; otherwise it names the tab and builds a
 * PolicyGeneralSettingsPage. showHelp opens help over the window captured at initialization.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class PolicyGeneralSettingsPageSnapin
		extends AdminPageSnapin {
	
    private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info) {
//		Disable ted P/D if it is on netware
        if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
        	return false;
        }
    
        PageSnapinContext pageContext = (PageSnapinContext) info.getSnapinContext();
        parentWindow = pageContext.getParentWindow();
		// The license check runs only after super.initSnapin returns true. A false license result
		// rejects the page before any tab text, menu text or panel is set.
		if (super.initSnapin(info)) {
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2)) {
				return false;
			}
			super.tabName = TEDSnapins.getString("generalTabKey");
			super.menuName = TEDSnapins.getString("settingsMenuKey");
			super.snapin_name = TEDSnapins.getString("policySettingsNameKey");
			super.snapin_description = TEDSnapins.getString("policySettingsDesKey");
			super.thePanel = new PolicyGeneralSettingsPage(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}
	
	public boolean saveData() {
		return super.saveData();
	}
	
	public void showHelp() {
        super.shell.launchHelp("novellzfsted", "ted.policy.general", parentWindow);
	}
}
