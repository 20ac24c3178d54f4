/*
 * Adds a MessageFormatPage to the console's SmtpMimeTab tab, sharing one GwiaCfgFile between the
 * page and the save step. Registration with AgentRestart happens in initSnapin and is undone in
 * shutdownSnapin. A successful write in saveData is reported with dataSaved(true).
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinMessageFormat extends AdminPageSnapin {
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	/**
	 * The GwiaCfgFile is kept for both the page created in initSnapin and the write done in
	 * saveData.
	 */
	public SnapinMessageFormat(GwiaCfgFile acfgFile) {
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("MessageFormatSubTab");// $NON-NLS-1$
			helpTarget = "messageformatinfopnl";// $NON-NLS-1$
			snapin_name = new String("Message Formatting");// $NON-NLS-1$
			snapin_description = new String("Message Formatting Parameters");
			thePanel = new MessageFormatPage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinMessageFormat: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData() {
		Debug.trace("SnapinMessageFormat: saveData().");// $NON-NLS-1$
		if (!cfgFile.CreateUpdatedFile())
			return false;
		// Reached only after CreateUpdatedFile returned true, marking the data as saved for
		// AgentRestart.
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinMessageFormat: shutdownSnapin().");// $NON-NLS-1$
	}
}
