package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * This class is essentially for displaying the Applications Source Page on the ConsoleOne
 * Pane.
 * 
 */
public final class SourcesSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	/** 
	 * This function performs the steps for initializing the Sources Page.
	 * @param sinfo InitSnapinInfo. Initialization information for the snapin.
	 * @return true if the initialization succeeded, false if it did not.
	 */
	public boolean initSnapin(InitSnapinInfo sinfo)
	{
		// If base initialization fails, the page is not shown.
		if(super.initSnapin(sinfo) == false)
		{
			return false;
		}

		// When isMOD() is true, the page is not offered.
		if(isMOD())
		{
			return false;
		}
		else
		{
			// Not shown for distribution types 4 and 5
			if (PackageInfoSnapin.getDistributionType() == 4 ||
				PackageInfoSnapin.getDistributionType() == 5)
			{
				return false;
			}
			else
			{
				
				// The license is checked against the first object in the selection. If the check
				// fails, the page is hidden.
				if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
					{
						return false;
					}
				tabName       = application.getString("ID_PAGE_COMMON");
				menuName      = application.getString("ID_SOURCES_MENU ");
				snapin_name   = application.getString("SNAPIN_NAME");
				snapin_description = application.getString("SNAPIN_DESC");
				// The panel is built only after every check above has passed.
				thePanel = new SourcesPanel(info, this, nsObj);
				return true;
			}
		}
	}

	/** 
	 * Shows the help for this page. Overrides AdminPageSnapin.showHelp().
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzfdappman", "cosrc" );
	} // end showHelp()
} // end class SourcesSnapin
