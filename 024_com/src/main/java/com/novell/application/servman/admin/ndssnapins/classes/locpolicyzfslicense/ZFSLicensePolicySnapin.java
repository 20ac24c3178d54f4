/*
 * Adds a licensing check and its own strings and panel to the inherited admin page snapin;
 * initialization returns false if either the superclass setup or the licensing check fails.
 */
package com.novell.application.servman.admin.ndssnapins.classes.locpolicyzfslicense;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ZFSLicensePolicySnapin extends AdminPageSnapin {

	public boolean initSnapin(InitSnapinInfo info) {
		
		if(super.initSnapin(info)) {
			
			// Runs only after the superclass setup succeeds, because the shell and nsObj it passes
			// come from that setup.
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell,
					super.nsObj, 2)) {
				
				return false;
				
			}
			
			// The strings and panel are set only once licensing passes, so a failed check leaves
			// them untouched.
			super.tabName = Res.getString("DB_POLICY_PAGE_TAB"); //$NON-NLS-1$
			super.menuName = Res.getString("DB_POLICY_PAGE_MENU"); //$NON-NLS-1$
			super.snapin_name = Res.getString("DB_POLICY_PAGE_NAME"); //$NON-NLS-1$
			super.snapin_description = Res.getString("DB_POLICY_PAGE_DESCRIPTION"); //$NON-NLS-1$
			
			super.thePanel = new ZFSLicensePolicyPanel(super.info, this, super.nsObj);
			
			return true;
			
		}
		
		return false;
		
	}
	
	public void showHelp() {
		
		super.shell.launchHelp("novellzfspolicies", "zfslicensepolicy"); //$NON-NLS-1$ //$NON-NLS-2$
		
		
	}
	
}
