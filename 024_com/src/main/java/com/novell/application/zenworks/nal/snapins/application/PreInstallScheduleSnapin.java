package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Pre-install schedule snapin
 */
public final class PreInstallScheduleSnapin extends AdminPageSnapin {
	private static final boolean debug = true;

	/**
	 * Initializes the pre-install schedule snapin.
	 */
	public boolean initSnapin(InitSnapinInfo init) {
		// Any false return keeps this tab from being added. The panel is constructed only after
		// every check passes.
		if (!super.initSnapin(init)) {
			return false;
		}

		// Check the environment
		if (isMOD()) {
			return false;
		}

		// Suppress this tab for distribution types 4 and 5.
		if (PackageInfoSnapin.getDistributionType() == 4
				|| PackageInfoSnapin.getDistributionType() == 5) {
			return false;
		}

		// Check the license
		if (!ZENLicensing.checkLicensingFromC1WithNag(shell,
				getObjectEntryCollection().getFirstElement(),
				1)) {
			// A failed license check hides the tab after the nag has been shown.
			return false;
		}

		// pre-install schedule page
		tabName = application.getString("ID_PAGE_DIST_OPTIONS"); //$NON-NLS-1$
		menuName = application.getString("ID_PREINSTALL_SCHEDULE_MENU"); //$NON-NLS-1$
		snapin_name = application.getString("SNAPIN_NAME"); //$NON-NLS-1$
		snapin_description = application.getString("SNAPIN_DESC"); 			//$NON-NLS-1$
		thePanel = new PreInstallSchedulePanel(info, this, nsObj);
		return true;
	}

	public void showHelp() {
		shell.launchHelp("novellzfdappman",             //$NON-NLS-1$
                                "dosched");     //$NON-NLS-1$
	}
}
