package com.novell.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

//*****************************************************************************
//  UNIXWorkstationIdentificationSnapin
//*****************************************************************************

/**
 *  A class that implements a SPI snapin for the UNIX Workstation Identification Page
 */
public class UNIXWorkstationIdentificationSnapin extends AdminPageSnapin
{
	/**
	 * This method is called by the shell when the snapin is initialized.  In most cases you will need to look at the translated resource bundle to get the string to display.
	 * 
	 * @param theInfo  InfoFile with setup info for this snapin.
	 * 
	 */
	public boolean initSnapin(InitSnapinInfo theInfo)
	{
		// The tab, menu and name strings and the panel are set up only when the base class
		// initializes successfully; on false the page is left without a panel.
		if (super.initSnapin( theInfo )) {
			tabName = UNIXWorkstation.getString( "ID_PAGE_TAB" );
			menuName = UNIXWorkstation.getString( "ID_PAGE_MENU" );
			snapin_name = UNIXWorkstation.getString( "ID_PAGE_NAME" );
			snapin_description = UNIXWorkstation.getString( "ID_PAGE_DESCRIPTION" );
	
			// The panel is created only after super.initSnapin has returned true, and it is given
			// info, nsObj and this snapin.
			thePanel = new UNIXWorkstationIdentificationPanel( info, this, nsObj );	
			return true;
		} else
			return false;
	}

	/**
	 *  Launches the help topic for this page.
	 */
	public void showHelp()
	{
		// Both arguments are passed to the shell as given; the help topic is not looked up here.
		shell.launchHelp( "novellunixndsadmin", "unixwsid" );
	}

}
