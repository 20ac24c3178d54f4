package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;
import com.novell.zenworks.licensing.ZENLicensing;

/** Snapin for Logged in Workstations page */
public final class LoggedInWorkstationsSnapin extends AdminPageSnapin
{
	/** Initialize the snapin. Do any other initialization which can't be done
	  * in the constructor (which isn't much). */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The base initialization must succeed first. The licensing check and all page settings
		// below run only after it returns true.
		if(super.initSnapin(info))
		{
			// Check for licensing
			if( false == ZENLicensing.checkLicensingFromC1WithNag(super.shell,
						super.nsObj, false))
				return false;	// disable the page if not licensed

			// Set items unique to this page.
			super.tabName = policypackage.getString("ZENWORKS_PAGE_TAB");
			// The tab name comes from the policypackage string table, not this package's bundle.
			// The menu, name and description below are looked up in the user bundle.
			super.menuName = user.getString("LOGGED_IN_WORKSTATIONS_PAGE_MENU");
			super.snapin_name = user.getString("LOGGED_IN_WORKSTATIONS_PAGE_NAME");
			super.snapin_description = user.getString(
				"LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION");
			// Create the panel
			super.thePanel = new LoggedInWorkstationsPanel(super.info, this, 
				super.nsObj);
			// The page is enabled only when the base initialization and the licensing check both
			// pass and the panel has been created.
			return true;
		}
		return false;
	}
	
	/** Saves the data on this page. This is also called to allow the Snapin an
	  * opportunity to test the data in its controls and veto the commit by
	  * returning false.
	  * @return true if all data could be successfully applied to the user object.
	  */
	public boolean saveData()
	{
		// The base save runs first, and only its result is returned. syncWithOthers runs whether
		// or not the base save vetoed the commit, so a failed sync never changes the returned
		// value.
		boolean rval = super.saveData();
		( (LoggedInWorkstationsPanel) super.thePanel).syncWithOthers();
		return rval;
	}

	/** Show the help for this page. */
	public void showHelp()
	{ super.shell.launchHelp("novellzfdmgmt", "IDH_user_loggedinws"); }
}
