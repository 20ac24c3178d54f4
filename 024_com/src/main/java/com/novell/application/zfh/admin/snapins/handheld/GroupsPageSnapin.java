/*
 * Sets up the handheld Groups tab: once the base initialization succeeds, it names the tab and
 * menu and creates the GroupsPage held in thePanel. Saving runs the base save first, then the
 * page's updateZFHObjects.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * The <code>GroupsPageSnapin</code> class is used to
 * manage the GroupsPage instances.
 */
public final class GroupsPageSnapin
	extends AbstractProductPageSnapin
{
	public boolean initSnapin(InitSnapinInfo p_info)
	{
		if (super.initSnapin(p_info) == true)
		{
			tabName = handheld.getString("GROUPS_TAB_NAME");

			menuName = handheld.getString("GROUPS_TAB_NAME");
			snapin_name = "";
			snapin_description = "";

			thePanel = new GroupsPage(info, this, nsObj);

			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean saveData()
	{
		boolean result = super.saveData();

		if (result)
		{
			// Runs only after a successful base save. It still returns true when the page never
			// created its Handheld, for example without read rights, so the whole save succeeds.
			result = ((GroupsPage)thePanel).updateZFHObjects();
		}

		return result;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfh", "hhobjgrpmem", m_parentWindow);
	}
}
