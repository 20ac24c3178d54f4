/*
 * Adds a SmtpBasePage to the console's SmtpMimeTab tab, tied to a GwiaCfgFile passed to the
 * constructor. initSnapin creates the page and registers with AgentRestart. saveData writes that
 * file and reports success. shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinSmtpBase extends AdminPageSnapin
{
	protected String helpTarget;

	/**
	 * Passed to the page in initSnapin and written by saveData, so both act on one configuration
	 * object.
	 */
	private GwiaCfgFile cfgFile;

	public SnapinSmtpBase(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// The page and registration exist only if the base init returns true.
		if (super.initSnapin(info))
		{
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("SmtpBaseSubTab");// $NON-NLS-1$
			helpTarget = "smtpbaseinfopnl";// $NON-NLS-1$
			snapin_name = new String("Base Settings");// $NON-NLS-1$
			snapin_description = new String("Base Settings Parameters");// $NON-NLS-1$
			thePanel = new SmtpBasePage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinSmtpBase: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinSmtpBase: saveData().");// $NON-NLS-1$
		// A false write returns at once; only a successful one triggers dataSaved(true).
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinSmtpBase: shutdownSnapin().");// $NON-NLS-1$
	}
}
