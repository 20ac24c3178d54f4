/*
 * Adds an LdapPage under the console's LdapTab tab, working through a GwiaCfgFile given to the
 * constructor. initSnapin creates the page and registers with AgentRestart. saveData writes the
 * file and reports success. shutdownSnapin unregisters.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.util.Debug;

public class SnapinLdap extends AdminPageSnapin
{
	protected String helpTarget;

	private GwiaCfgFile cfgFile;

	public SnapinLdap(GwiaCfgFile acfgFile)
	{
		super();
		cfgFile = acfgFile;
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			tabName = GwiaRes.get("LdapTab");// $NON-NLS-1$
			menuName = GwiaRes.get("LdapSettingsSubTab");// $NON-NLS-1$
			helpTarget = "ldapinfopnl";// $NON-NLS-1$
			snapin_name = new String("LDAP");// $NON-NLS-1$
			snapin_description = new String("LDAP Parameters");// $NON-NLS-1$
			// The page receives this snapin and the shared cfgFile, which saveData later writes.
			thePanel = new LdapPage(this.info, this, nsObj, cfgFile);
			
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
		Debug.trace("SnapinLdap: canSave().");// $NON-NLS-1$
		// Always true, so this check never vetoes a save; a failed save can only come from
		// saveData.
		return true;
	}

	public boolean saveData()
	{
		Debug.trace("SnapinLdap: saveData().");// $NON-NLS-1$
		if (!cfgFile.CreateUpdatedFile())
			return false;
		AgentRestart.dataSaved(true);
		return true;
	}

	public void shutdownSnapin() 
	{
		//unregister this snapin from AgentRestart
		AgentRestart.unregister(); 

		Debug.trace("SnapinLdap: shutdownSnapin().");// $NON-NLS-1$
	}
}
