/*
 * Adds a ServerDirsPage under the console's ServerDirsTab tab, sharing a GwiaCfgFile between the
 * page and the save step. initSnapin builds the page and registers with AgentRestart. saveData
 * writes the updated file and reports success. shutdownSnapin removes the registration.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinServerDirs extends AdminPageSnapin
{
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	public SnapinServerDirs(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			// Captions are looked up in GwiaRes by key; helpTarget is the name passed to
			// launchHelp in showHelp.
			tabName = GwiaRes.get("ServerDirsTab");// $NON-NLS-1$
			menuName = GwiaRes.get("ServerDirsSettingsSubTab");// $NON-NLS-1$
			helpTarget = "serverDirsinfopnl";// $NON-NLS-1$
			snapin_name = new String("Server Directories");// $NON-NLS-1$
			snapin_description = new String("Server Directories Parameters");// $NON-NLS-1$
			thePanel = new ServerDirsPage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinServerDirs: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinServerDirs: saveData().");// $NON-NLS-1$
		// The write result decides the return value: false stops here, true goes on to
		// dataSaved(true).
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	/**
	 * Undoes the AgentRestart registration made in initSnapin.
	 */
	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinServerDirs: shutdownSnapin().");// $NON-NLS-1$
	}
}
