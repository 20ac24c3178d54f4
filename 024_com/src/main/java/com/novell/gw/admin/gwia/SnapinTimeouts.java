/*
 * Adds a TimeoutsPage to the console's SmtpMimeTab tab, using a GwiaCfgFile handed to the
 * constructor. initSnapin builds the page and registers with AgentRestart. saveData writes the
 * file and reports success. shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinTimeouts extends AdminPageSnapin
{
	protected String helpTarget;

	/**
	 * Shared with the page built in initSnapin; saveData asks this same instance to write its
	 * updated file.
	 */
	private GwiaCfgFile cfgFile;

	public SnapinTimeouts(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("TimeoutsSubTab");// $NON-NLS-1$
			helpTarget = "timeoutsinfopnl";// $NON-NLS-1$
			snapin_name = new String("Timeouts");// $NON-NLS-1$
			snapin_description = new String("Timeouts Parameters");// $NON-NLS-1$
			// The page is given this snapin, nsObj and the shared cfgFile.
			thePanel = new TimeoutsPage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinTimeouts: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinTimeouts: saveData().");// $NON-NLS-1$
		// On failure false is returned and dataSaved is skipped.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinTimeouts: shutdownSnapin().");// $NON-NLS-1$
	}
}
