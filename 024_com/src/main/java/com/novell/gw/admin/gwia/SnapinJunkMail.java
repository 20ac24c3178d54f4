/*
 * Adds a JunkMailPage to the console's SmtpMimeTab tab, giving it the GwiaCfgFile and a
 * subdirectory path taken in the constructor. initSnapin builds the page and registers with
 * AgentRestart. saveData writes the configuration file and reports success. shutdownSnapin
 * unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinJunkMail extends AdminPageSnapin {
	protected String helpTarget;

	private GwiaCfgFile cfgFile;
	/**
	 * Stored as given and handed to the page as its last constructor argument; nothing here checks
	 * it for null.
	 */
	private String subDirPath = null;

	public SnapinJunkMail(GwiaCfgFile acfgFile, String aSubDirPath) {
		super();
		cfgFile = acfgFile;
		subDirPath = aSubDirPath;
	}

	public boolean initSnapin(InitSnapinInfo info) {
		if (super.initSnapin(info)) {
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("JunkMailSubTab");// $NON-NLS-1$
			helpTarget = "junkmailinfopnl";// $NON-NLS-1$
			snapin_name = new String("Junk Mail");// $NON-NLS-1$
			snapin_description = new String("Junk Mail Handling");
			// The page gets the same cfgFile that saveData later writes, so both work on one
			// object.
			thePanel = new JunkMailPage(this.info, this, nsObj, cfgFile, subDirPath);
			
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
		Debug.trace("SnapinJunkMail: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData() {
		Debug.trace("SnapinJunkMail: saveData().");// $NON-NLS-1$
		// A false result skips dataSaved and is passed straight back to the caller.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinJunkMail: shutdownSnapin().");// $NON-NLS-1$
	}
}
