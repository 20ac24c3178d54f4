/*
 * Adds an RBLAddressPage to the console under a tab captioned from GwacRes, with a menu caption
 * from GwiaRes. The page and saveData share one GwiaCfgFile. A successful write is reported to
 * AgentRestart, which this snapin registers with on init and leaves on shutdown.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.admin.gwac.GwacRes;
import com.novell.gw.util.Debug;

//
// Acl Snapin
//

public class SnapinRBLAddressList extends AdminPageSnapin {
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	public SnapinRBLAddressList(GwiaCfgFile acfgFile) {
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			// Tracing happens only after the base init has succeeded.
			Debug.trace("SnapinRBLAddressList: initSnapin().");// $NON-NLS-1$
			tabName = GwacRes.get("AccessControlTab");// $NON-NLS-1$
			menuName = GwiaRes.get("RBLAddressListSubTab");// $NON-NLS-1$
			helpTarget = "accessrblpnl";// $NON-NLS-1$
			snapin_name = new String("RBL Addresses");// $NON-NLS-1$
			snapin_description = new String("RBL Addresses");// $NON-NLS-1$
			thePanel = new RBLAddressPage(this.info, this, nsObj, cfgFile);
			
			//register this snapin to AgentRestart
			AgentRestart.register();
			return true;
		} else
			return false;
	}

	public void showHelp() {
		shell.launchHelp("novellgwia", helpTarget, shell.getShellFrame());// $NON-NLS-1$
	}

	/**
	 * No check is made here, so every save request goes on to saveData.
	 */
	public boolean canSave() {
		return true;
	}

	public boolean saveData() {
		// A failed write returns false without calling dataSaved.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() {
		Debug.trace("SnapinRBLAddressList: shutdownSnapin().");// $NON-NLS-1$
		AgentRestart.unregister(); 
	}
}
