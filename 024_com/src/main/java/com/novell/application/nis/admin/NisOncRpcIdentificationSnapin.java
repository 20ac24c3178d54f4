package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

/**
 * Console snapin that supplies the RPC identification property page.
 */
public final class NisOncRpcIdentificationSnapin extends AdminPageSnapin {

	Shell shell;  //Console shell object

	/**
	 * This method is called by the framework to allow our snapin
	 * to initialize itself using the information that is passed in.
	 *
	 * @param siInfo	InitSnapinInfo object is passed in from
	 *                  the framework, which has all the information
	 *                  about the framework.
	 * @return boolean  false if there is an error
	 */
	public boolean initSnapin(InitSnapinInfo siInfo) {
		// Fields and the panel are set only when the base init succeeds. Otherwise false is
		// returned and no panel exists.
		if (super.initSnapin(siInfo)) { // inits all base vars
			shell = siInfo.getShell();
			super.tabName            =  Nis.getString("RPC_PAGE_TAB"); // NOT LOCALIZABLE, lookup key
			super.menuName           =  Nis.getString("RPC_PAGE_MENU"); // NOT LOCALIZABLE, lookup key
			super.snapin_name        =  Nis.getString("RPC_PAGE_NAME"); // NOT LOCALIZABLE, lookup key
			super.snapin_description =  Nis.getString("RPC_PAGE_DESCRIPTION"); // NOT LOCALIZABLE, lookup key
			// The panel gets this snapin so it can report itself modified in the property book.
			super.thePanel = new NisOncRpcIdentificationPanel(super.info,this,super.nsObj);
			return true;
		}
		else
			return false;
	}

	/** Enable help on this page.
	 */
	public boolean hasHelp() {
		return true;
	}

	public void showHelp() {
		// Uses the shell stored by initSnapin, so help works only after a successful init.
		shell.launchHelp("novellnfs.hs", "RPC Records"); // NOT LOCALIZABLE, context-sensitive help stuff
	}
}
