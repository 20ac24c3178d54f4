package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;

import java.util.ResourceBundle;

public class WUOLRefreshScheduleSnapin extends AdminPageSnapin implements WUOLServiceConsoleConstants {
	
	public WUOLRefreshScheduleSnapin() {}

/*
* initSnapin() provides the page information to the super class AdminPageSnapin.
*/
	public boolean initSnapin(InitSnapinInfo info) {
		ResourceBundle res = null;

		String a_tabName = null,
				a_menuName = null,
				a_snapin_name = null,
				a_snapin_description = null;

		// Verifying that resources for this snapin are available; if not, the
		// defaults are used
		try {
			// The strings are read before super.initSnapin runs. They are assigned only if that
			// call returns true; otherwise the snapin reports false and the text is dropped.
			res = ResourceBundle.getBundle(WUOL_RESOURCE_BUNDLE);
			a_tabName = res.getString(REFRESH_TAB_NAME);
			a_menuName = res.getString(REFRESH_MENU_NAME);
			a_snapin_name = res.getString(REFRESH_SNAPIN_NAME);
			a_snapin_description = res.getString(REFRESH_DESCRP);
		} catch (Exception e) {
			a_tabName = DEFAULT_REFRESH_TAB_NAME;
			a_menuName = DEFAULT_REFRESH_MENU_NAME;
			a_snapin_name = DEFAULT_REFRESH_SNAPIN_NAME;
			a_snapin_description = DEFAULT_REFRESH_DESCRP;
		}
		
		// call super to get basic fields set
		if ( super.initSnapin(info) == true ) {
			super.tabName = a_tabName;
			super.menuName = a_menuName;
			super.snapin_name = a_snapin_name;
			super.snapin_description = a_snapin_description;
			// super.snapin_description must be assigned before this call, because it is passed to
			// the panel. The panel works on the POLICY_ATTRIBUTE schedule attribute of the service
			// object.
			super.thePanel = new SchedulePagePanel(
				super.info, this, super.nsObj, POLICY_ATTRIBUTE, 
				new int[]{3, 5, 6}, 
				super.snapin_description, 0);

			return true;
		}

		return false;
	}
	
	private static final int MISSING_RESOURCE = 1;

	/** Calls initSnapin directly for debugging.
	   *
	   * @param args Command line arguments
	   */
	public static void main(String[] args) {
		WUOLRefreshScheduleSnapin dssTest = new WUOLRefreshScheduleSnapin();
		dssTest.initSnapin(null);
	}

	public boolean hasHelp() {
		return true;
	}

	public void showHelp() {
		String helpFile = "WOL_lookupschedule";
		
		// Help is parented to the shell frame here, not to the property book dialog as in
		// GetTargetListSnapin.
		super.shell.launchHelp("novellzenrmgt", 
								helpFile, 
								super.shell.getShellFrame());
	}
}
