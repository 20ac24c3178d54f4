package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ScheduleAvailabilitySnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	/**
	 * Constructor
	 */
	public ScheduleAvailabilitySnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean result;

		result = super.initSnapin(snapinInfo);

		if (result)
		{
			// Without a valid license, initSnapin returns false and no panel is created.
			if( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(),
				1 ) )
				return false;
			
			//The name of the tab that appears in the
			//property sheets for this snappin.
			tabName = application.getString("ID_PAGE_AVAILABILITY");
			menuName = application.getString("ID_SCHEDULE_MENU");
			snapin_name = application.getString("SNAPIN_NAME");
			snapin_description = application.getString("SNAPIN_DESC");

			// This pane will be added to the property sheet.
			thePanel = new ScheduleAvailabilityPanel(info, this, nsObj) ;
		}

		return result;
	}

	/**
	 * Opens the avsched topic of the novellzfdappman help file.
	 */
	public void showHelp(){
			shell.launchHelp("novellzfdappman", "avsched");
	}

}
