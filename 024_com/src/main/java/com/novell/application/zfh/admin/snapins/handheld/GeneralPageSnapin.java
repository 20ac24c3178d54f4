/*
 * Sets up the handheld General tab: once the base initialization succeeds, it names the tab and
 * menu and creates the GeneralPage that this snapin keeps in thePanel. On save, it calls the
 * page's updateZFHObjects only after the base save reports success.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * The <code>GeneralPageSnapin</code> class is used to
 * manage the handheld General Page snapins.
 */
public final class GeneralPageSnapin
	extends AbstractProductPageSnapin
{
	public boolean initSnapin(InitSnapinInfo p_info)
	{
		if (super.initSnapin(p_info) == true)
		{
			tabName = handheld.getString("GENERAL_TAB_NAME");
			menuName = handheld.getString("GENERAL_TAB_NAME");
			snapin_name = "";
			snapin_description = "";

			thePanel = new GeneralPage(info, this, nsObj);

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
			// Skipped when the base save fails, so the handheld object is not updated after a
			// failed save. The cast holds because initSnapin always stores a GeneralPage here.
			result = ((GeneralPage)thePanel).updateZFHObjects();
		}

		return result;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfh", "hhobjgen", m_parentWindow);
	}
}
