package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The license metering panel snapin displays a panel allowing the user to specify
 * content of the license metering panels which specify information like product containers etc.
 */

public final class LicenseMeteringSnapin extends AdminPageSnapin
{
	//*************************************************************************
	// Public methods
	//*************************************************************************

	/**
	 * Initializes the snapin with an InitSnapinInfo object.  This will display
	 * the license metering panel. 
	 *
	 * @param info InitSnapinInfo object
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		boolean bRet = super.initSnapin( info );
		if( bRet && !isMOD() )
		{
			// Unlike the other pages here, licensing is checked before the distribution type, so
			// the nag can appear even when the page is then hidden.
			if ( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) ){
				return false;
			} 
			// The same two distribution types that hide the scripts and load balancing pages hide
			// this page too.
			if ((PackageInfoSnapin.getDistributionType() == 5)||(PackageInfoSnapin.getDistributionType() == 4))
			{
				// No license metering page for these distribution types
				return false;
			}

			tabName         = application.getString( "ID_PAGE_RUN_OPTIONS" );
			menuName        = application.getString( "ID_LICENSE_METERING_MENU" );

			snapin_name = application.getString( "SNAPIN_NAME" );
			snapin_description = application.getString( "SNAPIN_DESC" );

			// The panel is created only after every check has passed.
			thePanel = new LicenseMeteringPanel( info, this, nsObj );
			return true;
		}

		return false;
	}

	//*************************************************************************
	// Overrides AdminPageSnapin
	//*************************************************************************

	/**
	 * Displays the help for this snapin
	 *
	 */
	public void showHelp( ) {
		shell.launchHelp("novellzfdappman", "rolic");
	}

}
