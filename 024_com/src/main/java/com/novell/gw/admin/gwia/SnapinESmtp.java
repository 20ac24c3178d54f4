/*
 * Adds an ESmtpPage to the console's SmtpMimeTab tab, backed by a GwiaCfgFile passed in at
 * construction. The snapin runs initSnapin first, then any saves, then shutdownSnapin. The first
 * and last of these register with and unregister from AgentRestart.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinESmtp extends AdminPageSnapin
{
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	public SnapinESmtp(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		// Everything below depends on the base class accepting the InitSnapinInfo; otherwise false
		// is returned with no page built.
		if (super.initSnapin(info))
		{
			tabName = GwiaRes.get("SmtpMimeTab");// $NON-NLS-1$
			menuName = GwiaRes.get("ESmtpSubTab");// $NON-NLS-1$
			helpTarget = "esmtpinfopnl";// $NON-NLS-1$
			snapin_name = new String("ESMTP Settings");// $NON-NLS-1$
			snapin_description = new String("ESMTP Settings Parameters");
			thePanel = new ESmtpPage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinESmtp: canSave().");// $NON-NLS-1$
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinESmtp: saveData().");// $NON-NLS-1$
		// Only a successful file write leads to AgentRestart.dataSaved(true); a failure skips that
		// call and returns false.
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinESmtp: shutdownSnapin().");// $NON-NLS-1$
	}
}
