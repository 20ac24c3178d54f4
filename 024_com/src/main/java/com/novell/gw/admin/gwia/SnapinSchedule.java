/*
 * Adds a SchedulePage to the console's SmtpMimeTab tab. The page is built without the GwiaCfgFile,
 * and saving is handed to the page itself rather than done as a file write here. initSnapin
 * registers with AgentRestart and shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinSchedule extends AdminPageSnapin {
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	public SnapinSchedule(GwiaCfgFile aCfgFile) {
		super();
		cfgFile = aCfgFile;
	}

	public boolean initSnapin(InitSnapinInfo pInfo) {
		if (super.initSnapin(pInfo)) {
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("ScheduleSubTab");// $NON-NLS-1$
			helpTarget = "scheduleinfopnl";// $NON-NLS-1$
			snapin_name = new String("Schedule");// $NON-NLS-1$
			snapin_description = new String("Schedule Parameters");// $NON-NLS-1$

			// Only the info, this snapin and nsObj go to the page.
			thePanel = new SchedulePage(this.info, this, nsObj);
			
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
		Debug.trace("SnapinSchedule: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData() {
		// The page's save result is not checked, so this method calls dataSaved(true) and returns
		// true whatever the page did.
		thePanel.saveData();
		Debug.trace("SnapinSchedule: saveData().");// $NON-NLS-1$
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinSchedule: shutdownSnapin().");// $NON-NLS-1$
	}
}
