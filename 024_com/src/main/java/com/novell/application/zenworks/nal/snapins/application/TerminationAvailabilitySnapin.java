package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class TerminationAvailabilitySnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		// The license check, and its nag, runs before the distribution type test, so types 4 and 5
		// still see it.
		if ( super.initSnapin( snapinInfo ) )
		{
			// check for licensing
			if( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) )
				return false;
			
			// Do not show this page for distribution types 4 and 5
			int viewtype = PackageInfoSnapin.getDistributionType();
			// Distribution types 4 and 5 get no termination page.
			if( viewtype == 4 || 
				viewtype == 5 )
				return false;
			
			tabName = application.getString( "ID_PAGE_AVAILABILITY" );
			menuName = application.getString( "ID_TERMINATION_MENU" );
			
			// Localize the version info
			snapin_name = application.getString( "SNAPIN_NAME" );
			snapin_description = application.getString( "SNAPIN_DESC" );
			
			thePanel = new TerminationAvailabilityPanel( info, this, nsObj );
			return true;
		}		
		return false;
	}

	/** 
	 * Shows the help file associated with this page panel.	
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzfdappman", "avterm" );
	}
}
