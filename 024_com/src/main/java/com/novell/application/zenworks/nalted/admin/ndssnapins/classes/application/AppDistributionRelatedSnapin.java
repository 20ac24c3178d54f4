package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * <p><code>AppDistributionRelatedSnapin</code> enables the addition of the Distribution Related Applications
 * page in the application object management.
 * </p>
 */
public final class AppDistributionRelatedSnapin extends AdminPageSnapin
{
	/**
	* Creates a <code>AppDistributionRelatedPanel</code> object.
	*/
	public boolean initSnapin(InitSnapinInfo info)
	{
		// initialize member variables
		boolean result = super.initSnapin(info);
		// Returning false leaves the page out. This also happens whenever isMOD() is true.
		if (result == false || isMOD())
		{
			return false;
		}

		this.tabName = ApplicationRes.getString( "DISTRIBUTION_RELATED_TAB" );
		this.menuName = ApplicationRes.getString("DISTRIBUTION_RELATED_MENU");
		this.snapin_name = ApplicationRes.getString("DISTRIBUTION_RELATED_NAME");
		this.snapin_description = ApplicationRes.getString("DISTRIBUTION_RELATED_PAGE_DESCRIPTION");
		// The panel is built only after the base initialisation succeeded, because it needs info
		// and nsObj from it.
		this.thePanel = new AppDistributionRelatedPanel(this.info, this, this.nsObj);
		
		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfsted", "appobjsitedistributions");
	}
}
