/*
 * Plugs a DialupPage into the admin console under the SmtpMimeTab tab and ties it to a shared
 * GwiaCfgFile. initSnapin builds the page and registers with AgentRestart. saveData writes the
 * updated configuration file and reports the save. shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinDialup extends AdminPageSnapin
{
	protected String helpTarget;

	/**
	 * Shared with the page built in initSnapin; saveData writes out whatever this same instance
	 * holds.
	 */
	private GwiaCfgFile cfgFile;

	public SnapinDialup(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// If the base setup fails, no page is created and AgentRestart is not registered.
		if (super.initSnapin(info))
		{
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$ // $NON-NLS-1$
			menuName = GwiaRes.get("DialupSubTab");// $NON-NLS-1$ // $NON-NLS-1$
			helpTarget = "dialupinfopnl";// $NON-NLS-1$
			snapin_name = new String("Dialup");// $NON-NLS-1$
			snapin_description = new String("Dialup Parameters");// $NON-NLS-1$
			thePanel = new DialupPage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinDialup: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinDialup: saveData().");// $NON-NLS-1$
		// On a failed write, false is returned before dataSaved, so no save is reported.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinDialup: shutdownSnapin().");// $NON-NLS-1$
	}
}
