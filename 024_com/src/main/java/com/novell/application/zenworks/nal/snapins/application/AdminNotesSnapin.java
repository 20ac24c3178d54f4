package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Property page snapin for the Administrator Notes page.
 */
public final class AdminNotesSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	/**
     * This method is called after the constructor of the class.  Identification information
     * for the page and instance information is filled in so the parent classes know how to deal with
     * this class.
	 *
	 * @param	theInfo used to identify this class to the snapin.
	 *
	 * @return	true if successful or false if failure.
	 */

	public boolean	initSnapin(InitSnapinInfo theInfo)
	{
		// The base class initializes first. The license check then runs on the first selected
		// object, and a failure returns before the page names and panel are set.
		if ( super.initSnapin(theInfo) == false ) {
			return false;
		}

        // Check licensing.
		if( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) )
			return false;
        
		// Initialize required members
		tabName = application.getString( "ID_PAGE_IDENTIFICATION" );
		menuName = application.getString( "ID_PAGE_MENU_ADMINNOTES" );
		snapin_name = application.getString( "ID_PAGE_NAME_ADMINNOTES" );
		snapin_description = application.getString( "ID_PAGE_DESC_ADMINNOTES" );

		// Create the property page panel
		thePanel = new AdminNotesPanel( info, this, nsObj );
       
		return true;
	}

	/**
	 * Launches the help for this page.
	 */

	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "idnotes");
	}
}
