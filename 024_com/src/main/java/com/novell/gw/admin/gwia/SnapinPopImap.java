/*
 * Adds a PopImapPage under the console's PopImapTab tab, editing settings through a GwiaCfgFile
 * handed to the constructor. initSnapin builds the page and registers with AgentRestart. saveData
 * writes the file and, on success, calls dataSaved. shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinPopImap extends AdminPageSnapin
{
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	public SnapinPopImap(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			// Tab and menu captions come from GwiaRes lookups by key; the help target and names
			// below are fixed strings.
			tabName = GwiaRes.get("PopImapTab");// $NON-NLS-1$
			menuName = GwiaRes.get("PopImapSettingsSubTab");// $NON-NLS-1$
			helpTarget = "popimapinfopnl";// $NON-NLS-1$
			snapin_name = new String("Pop and IMAP");// $NON-NLS-1$
			snapin_description = new String("Pop and IMAP Parameters");// $NON-NLS-1$
			thePanel = new PopImapPage(this.info, this, nsObj, cfgFile);
			
			//register this snapin to AgentRestart
			AgentRestart.register();
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		// helpTarget is set only in initSnapin, so calling this before a successful init passes a
		// null target.
		shell.launchHelp("novellgwia", helpTarget, shell.getShellFrame());// $NON-NLS-1$
	}

	public boolean canSave()
	{
		Debug.trace("SnapinPopImap: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinPopImap: saveData().");// $NON-NLS-1$
		// Failure returns false at once and leaves AgentRestart unaware of any save.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinPopImap: shutdownSnapin().");// $NON-NLS-1$
	}
}
