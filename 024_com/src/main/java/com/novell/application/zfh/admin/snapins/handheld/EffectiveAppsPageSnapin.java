/*
 * Registers the effective-applications page for a directory object. After the base initSnapin
 * succeeds it sets the tab and menu names, using the user wording for objects of type User, clears
 * the snap-in name and description, and creates the EffectiveAppsPage as the panel. If the base
 * call fails, no page is made and false is returned.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public final class EffectiveAppsPageSnapin extends AbstractProductPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			if (nsObj.getObjectEntry().getObjectType().getName().equals("User"))
			{
				tabName = handheld.getString("EFFECTIVE_APPS_TAB_NAME");
				menuName = handheld.getString("EFFECTIVE_APPS_MENU_NAME_USER");
			}
			else
			{
				tabName = handheld.getString("EFFECTIVE_APPS_TAB_NAME");
				menuName = handheld.getString("EFFECTIVE_APPS_MENU_NAME");
			}
			snapin_name = "";
			snapin_description = "";

			thePanel = new EffectiveAppsPage(this.info, this, nsObj);
			return true;
		}

		return false;
	}

	public void showHelp()
	{
		// Opens the help topic for this page, anchored to the console's parent window.
		shell.launchHelp("novellzfh", "hhobjeffapps", m_parentWindow);
	}
}
