package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The launch scripts snapin displays a panel allowing the user to specify 
 * the content of the launch scripts that will run before and after the
 * application.
 */

public final class LaunchScriptsSnapin extends AdminPageSnapin
{
	/** Debugging flag. */
	private static final boolean debug = true;

	//*************************************************************************
	// Public methods
	//*************************************************************************

	/**
	 * Initializes the snapin with an InitSnapinInfo object.  This will display
	 * the launch scripts panel. 
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// A false return from any check below keeps this page from being shown.
		boolean bRet = super.initSnapin( info );
		if( bRet && !isMOD() )
		{
			// Two distribution types hide this page, one more than hide the imaging page.
			if ((PackageInfoSnapin.getDistributionType() == 4)||(PackageInfoSnapin.getDistributionType() == 5))
			{
				// No scripts page for these distribution types
				return false;
			}

			if ( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) ){
				return false;
			}

			tabName         = application.getString( "ID_PAGE_RUN_OPTIONS" );
			menuName        = application.getString( "ID_LAUNCH_SCRIPTS_MENU" );

			snapin_name = application.getString( "SNAPIN_NAME" );
			snapin_description = application.getString( "SNAPIN_DESC" );

			// The page number is taken from the application resource object; an entry of another
			// type throws ClassCastException here.
			thePanel = new ScriptsPanel( info, this, nsObj, 
					(Integer)application.getObject( "LAUNCH_SCRIPT_PAGE" ) );
			return true;
		}

		return false;
	}

	//*************************************************************************
	// Overrides AdminPageSnapin
	//*************************************************************************

	/**
	 * Displays the help for this snapin
	 */
	public void showHelp( ) {
		// Unlike the imaging page, help is launched here without passing the shell frame.
		shell.launchHelp("novellzfdappman", "roscript");
	}
}
