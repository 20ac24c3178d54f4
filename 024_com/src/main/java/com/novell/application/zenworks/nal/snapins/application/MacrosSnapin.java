/*
 * Console page snapin for macros: initSnapin refuses the page if base initialization fails, if
 * isMOD() is true, or if the licensing check on the first object entry fails. Otherwise it sets
 * tab, menu and snapin names from resources and creates the MacrosPanel that holds the page.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class MacrosSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo) == false)
		{
			return false;
		}
		else
		{
			if (isMOD())
			{
				return false;
			}
		}

		// Verify that the component is licensed.
		if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
		{
			return false;
		}

		tabName = application.getString("ID_PAGE_COMMON");
		menuName = application.getString("ID_MACROS_MENU ");

		snapin_name = application.getString("SNAPIN_NAME");
		snapin_description = application.getString("SNAPIN_DESC");

		thePanel = new MacrosPanel(info, this, nsObj);

		return true;
	}

	public void showHelp()
	{
		// Opens the help topic for the macros page.
		shell.launchHelp("novellzfdappman", "comacro");
	}
}
