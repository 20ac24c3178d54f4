/*
 * Adds the site list page to an application object's property book only when base setup succeeds,
 * isMOD() is false, the distribution type is not 4 and the license check passes; it then sets the
 * page labels and builds its SiteListPanel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SiteListSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;


	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean ret = super.initSnapin(snapinInfo);

		if (!ret || isMOD() == true) return false;

		if (PackageInfoSnapin.getDistributionType() == 4)
		{
			return false;
		}

		// Verify the ZENWorks licenses
		if (ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1) == false)
		{
			return false;
		}

		tabName = application.getString("ID_PAGE_FAULT_TOLERANCE");
		menuName = application.getString("ID_SITE_LIST_MENU");
		snapin_name = application.getString("SNAPIN_NAME");
		snapin_description = application.getString("SNAPIN_DESC");

		// The panel is built last, so a refused snapin never reads the object's site list.
		thePanel = new SiteListPanel(info, this, nsObj);
		return true;
 	}

	/**	Show help for this snapin */
	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "ftsite");
	}
 }
