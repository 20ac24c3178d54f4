/*
 * Adds a group membership page for NIS servers by reusing the shared MultiDNPanel, given the class
 * name nisDomain and labels from the shared resources, with its own help topic.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class NisServerMembershipSnapin extends AdminPageSnapin
{
	/**
	 * Set in initSnapin and used by showHelp; it stays null until initSnapin succeeds.
	 */
	Shell shell;

	public boolean initSnapin(InitSnapinInfo info) 
	{
		if(super.initSnapin(info)) 
		{
			shell = info.getShell();
			tabName = shared.getString("MEMBERSHIP_PAGE_TAB");
			menuName = shared.getString("GROUP_MEMBERSHIP_PAGE_MENU");
			snapin_name = shared.getString("GROUP_MEMBERSHIP_PAGE_NAME");
			snapin_description = shared.getString("GROUP_MEMBERSHIP_PAGE_DESCRIPTION");
			// Class names handed to MultiDNPanel for this page.
			String[] classes = {"nisDomain"};
			thePanel = new MultiDNPanel(super.info, this, nsObj, "Group Membership", shared.getString("MEMBERSHIPS"), classes);
			return true;
		}
		else
			return false;
		    
	}

	public boolean saveData() {
		return super.saveData();
	}

	/**
	 * Always reports that help is available, so showHelp must work once initSnapin has run.
	 */
	public boolean hasHelp(){
		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellnfs.hs", "NIS Memberships");
	}
}
