/*
 * Sets up the registry page of an admin snapin only when four conditions hold: base setup
 * succeeds, isMOD is false, the distribution type is neither 4 nor 5, and the licensing check
 * passes. It then loads the page labels and builds the panel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class RegistrySnapin extends AdminPageSnapin
{

	/* Overrides from base class */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo) && !isMOD())
		{
			if(PackageInfoSnapin.getDistributionType() == 4 ||
			   PackageInfoSnapin.getDistributionType() == 5)
				return false;

			// Perform common licensing check
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
				return false;

			tabName	= application.getString("ID_PAGE_DIST_OPTIONS");
			menuName = application.getString("ID_REGISTRY_MENU");
			snapin_name	= application.getString("ID_registryNameKey");
			snapin_description = application.getString("ID_registryDescriptionKey");

			// Built last, so any earlier false return leaves no panel.
			thePanel = new RegistryPanel(info, this, nsObj);
			return true;
		}
		return false;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfdappman","doreg");
	}

} // end Class RegistrySnapin
