/*
 * Adds a SecurityPage to the console's SmtpMimeTab tab, backed by a GwiaCfgFile given at
 * construction. initSnapin builds the page and registers with AgentRestart. saveData writes the
 * file and reports the save only if the write succeeds. shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinSecurity extends AdminPageSnapin {
	protected String helpTarget;

	/**
	 * One object serves both the page and saveData's write.
	 */
	private GwiaCfgFile cfgFile;

	public SnapinSecurity(GwiaCfgFile acfgFile) {
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info) {
		// When the base init fails, false is returned with no page and no AgentRestart
		// registration.
		if (super.initSnapin(info)) {
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("SecuritySubTab");// $NON-NLS-1$
			helpTarget = "securityinfopnl";// $NON-NLS-1$
			snapin_name = new String("Security");// $NON-NLS-1$
			snapin_description = new String("Security Parameters");// $NON-NLS-1$
			thePanel = new SecurityPage(this.info, this, nsObj, cfgFile);
			
			//register this snapin to AgentRestart
			AgentRestart.register();
			return true;
		} else
			return false;
	}

	public void showHelp() {
		shell.launchHelp("novellgwia", helpTarget, shell.getShellFrame());// $NON-NLS-1$
	}

	public boolean canSave() {
		Debug.trace("SnapinSecurity: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData() {
		Debug.trace("SnapinSecurity: saveData().");// $NON-NLS-1$
		// Returning false here stops before dataSaved, so a failed write is never reported as
		// saved.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinSecurity: shutdownSnapin().");// $NON-NLS-1$
	}
}
