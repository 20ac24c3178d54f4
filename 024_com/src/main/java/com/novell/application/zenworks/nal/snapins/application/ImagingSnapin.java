package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The Imaging snapin displays the imaging panel
 */

public final class ImagingSnapin extends AdminPageSnapin
{
	//*************************************************************************
	// Public methods
	//*************************************************************************

	/**
	 * Initializes the snapin with an InitSnapinInfo object.  This will display
	 * the imaging panel. 
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// The page is built only when base initialization succeeds and the snapin is not in MOD
		// mode; a false return keeps the page out of the property book.
		boolean bRet = super.initSnapin( info );
		if( bRet && !isMOD() )
		{
			// The distribution type is checked before licensing, so a page that will never be
			// shown does not bring up the licensing nag.
			if (com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin.getDistributionType() == 5)
			{ 
				// No imaging page for this distribution type
				return false;
			}

			if ( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) ){
				return false;
			} 
			tabName         = application.getString( "ID_PAGE_COMMON" );
			menuName        = application.getString( "ID_Imaging");
			snapin_name     = application.getString( "SNAPIN_NAME" );
			snapin_description = application.getString( "SNAPIN_DESC" );

			// The panel is created last, after all page labels are set.
			thePanel = new ImagingPanel( info, this, nsObj );
			return true;
		}
		return false;
	}

	/**
	 * Displays the help for this snapin
	 */
	public void showHelp( ) {
		shell.launchHelp("novellzfdappman", "coimage", shell.getShellFrame());
	}
}
