/*
 * Property-page snapin that adds the availability tab holding the system-requirements panel. The
 * tab is set up only when base initialization succeeds, isMOD() is false and the licensing check
 * passes.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SystemRequirementsAvailabilitySnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	/**
	 * Initializes the snapin.
	 * @param snapinInfo The InitSnapinInfo object
	 */
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		boolean theReturnValue;
		theReturnValue = false;

		// When the base setup fails or isMOD() is true, the method returns false and no tab names
		// or panel are assigned.
		if (super.initSnapin(snapinInfo) && isMOD() == false )
		{
			// The licensing check is made against the first selected object. Failing it returns
			// false before any page text is set.
			if(ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1) == false)
				return false;

			tabName = application.getString("ID_PAGE_AVAILABILITY");
			menuName = application.getString("ID_SYSREQ_MENU");
			snapin_name = application.getString("SNAPIN_NAME");
			snapin_description = application.getString("SNAPIN_DESC");
			thePanel = new SystemReqSnapinPanel(info, this, nsObj);
			theReturnValue = true;
		}
		return theReturnValue;
	}

	/**
	 * Overwrites super class's showHelp method to show help for this page.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "avsys" );
	}

}
