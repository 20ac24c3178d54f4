package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * This class is derived from AdminPageSnapin and provides the search level page
 * of the Search Policy.
 */
public final class SearchLevelSnapin extends AdminPageSnapin
{
	/**
	 * Overridden method which performs ZENworks initialization for this Snapin type.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// The license check and page setup run only after the base class has initialised, since
		// they use nsObj and shell.
		if (!super.initSnapin(snapinInfo))
			return false;

		/* Check licensing on 6.5 or later */        
		if (PolicyUtil.isRunning65OrLater(super.nsObj))
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj))
				return false;
	        
		super.tabName = searchpolicy.getString("SEARCH_LEVEL_PAGE_TAB");
		super.menuName = searchpolicy.getString("SEARCH_LEVEL_PAGE_MENU");
		super.snapin_name = searchpolicy.getString("SEARCH_LEVEL_PAGE_NAME");
		super.snapin_description = searchpolicy.getString("SEARCH_LEVEL_PAGE_DESCRIPTION");
		super.thePanel = new SearchLevelPanel(super.info, this, super.nsObj);
		return true;
		
	}

	/**
	 * Launches the appropriate help files.
	 */
	public void showHelp()
	{
		// Opens the help topic for the search level page.
		shell.launchHelp("novellzenworks", "searchpolicylevel");
	}

}
