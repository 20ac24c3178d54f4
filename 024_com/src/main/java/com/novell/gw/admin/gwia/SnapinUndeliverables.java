/*
 * Adds an UndeliverablesPage to the console's SmtpMimeTab tab, working through a GwiaCfgFile
 * passed to the constructor. initSnapin creates the page and registers with AgentRestart. saveData
 * writes the configuration file and, only on success, reports the save. shutdownSnapin
 * unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinUndeliverables extends AdminPageSnapin
{
	protected String helpTarget;

	/**
	 * Shared with the page created in initSnapin and written out by saveData.
	 */
	private GwiaCfgFile cfgFile;

	public SnapinUndeliverables(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// If the base class rejects the InitSnapinInfo, nothing below runs and false is returned.
		if (super.initSnapin(info))
		{
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("UndeliverablesSubTab");// $NON-NLS-1$
			helpTarget = "undeliverablesinfopnl";// $NON-NLS-1$
			snapin_name = new String("Undeliverables");// $NON-NLS-1$
			snapin_description = new String("Undeliverables Parameters");// $NON-NLS-1$
			thePanel = new UndeliverablesPage(this.info, this, nsObj, cfgFile);
			
			//register this snapin to AgentRestart
			AgentRestart.register();
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		shell.launchHelp("novellgwia", helpTarget, shell.getShellFrame());// $NON-NLS-1$
	}

	public boolean canSave()
	{
		Debug.trace("SnapinUndeliverables: canSave().");// $NON-NLS-1$
		// Always true, so save requests always reach saveData.
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinUndeliverables: saveData().");// $NON-NLS-1$
		// A failed write returns false before dataSaved, leaving AgentRestart without a save
		// report.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinUndeliverables: shutdownSnapin().");// $NON-NLS-1$
	}
}
