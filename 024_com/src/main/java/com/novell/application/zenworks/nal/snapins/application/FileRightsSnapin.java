package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The snapin for the file rights page of Application objects.
 */
public final class FileRightsSnapin extends AdminPageSnapin {

	private static final boolean debug = true;

	/**
	 * Hides the page (returns false) when base init fails, when isMOD() is true, when the
	 * distribution type is 4 or 5, or when the licence check fails.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		boolean retval = super.initSnapin(snapinInfo);
		if (!retval) {
			return false;
		}

		// Check if we meet the criteria to show this page
		if (isMOD()) {
			return false;
		}
		else {
			// Only reached when isMOD() is false.
			int distro = PackageInfoSnapin.getDistributionType();
			if (distro == 4 || distro == 5) {
				return false;
			}
		}

		// Check license
		retval = ZENLicensing.checkLicensingFromC1WithNag(shell,
				this.getObjectEntryCollection().getFirstElement(),
				1);
		if (!retval) {
			return false;
		}

		// Page names and the panel are set only once every check has passed, so a hidden page
		// never builds a FileRightsPanel.
		tabName = application.getString("ID_PAGE_COMMON"); //$NON-NLS-1$
		menuName = application.getString("ID_FILE RIGHTS_MENU"); //$NON-NLS-1$
		snapin_name = application.getString("SNAPIN_NAME"); //$NON-NLS-1$
		snapin_description = application.getString("SNAPIN_DESC"); //$NON-NLS-1$

		thePanel = new FileRightsPanel(info, this, nsObj);
		return true;
	} // initSnapin


	public void showHelp() {
		shell.launchHelp(
				"novellzfdappman", //$NON-NLS-1$
				"cofile"); //$NON-NLS-1$
	}

} /* FileRightsSnapin */
