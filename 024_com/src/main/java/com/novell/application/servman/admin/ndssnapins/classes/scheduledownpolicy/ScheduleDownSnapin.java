package com.novell.application.servman.admin.ndssnapins.classes.scheduledownpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Creates and initializes a Policy class which contains one or more Policy
 * pages. ConsoleOne starts up this class which starts up Policy Pages.
 */
public final class ScheduleDownSnapin extends AdminPageSnapin
{
	//----------------------------------------------------------------------------
	// Override AdminPageSnapin methods
	//----------------------------------------------------------------------------
	public boolean initSnapin(InitSnapinInfo info)
	{
		// initialize the snapin base class
		if (!super.initSnapin(info) || isMOD())
			return false;

		// Checking for licensing before display Procedure tab.
		if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2))
			return false;

		// get the tab, menu, snapin and description texts
		tabName = res.getString("POLICY_DOWN_PROCEDURE_TAB");
		// Reached only after the base init, the isMOD check and the license check all pass. Each
		// of those returns false before any text or panel is set.
		menuName = res.getString("POLICY_DOWN_PROCEDURE_MENU");
		snapin_name = res.getString("POLICY_DOWN_PROCEDURE_NAME");
		snapin_description = res.getString("POLICY_SCHEDULED_DOWN_PAGE_DESCRIPTION");

		// create the panel and add it to this snapin
		thePanel = new ScheduleDownPanel(super.info, this, nsObj);
		
		// True only once thePanel exists, so the console always has a page to show.
		return true;
	}


	// Display a description and steps to perform an operation
	public void showHelp()
	{
		// Use this line to launch to the generic HelpSet
		shell.launchHelp("novellzfspolicies", "scheduledown");
	}

}
