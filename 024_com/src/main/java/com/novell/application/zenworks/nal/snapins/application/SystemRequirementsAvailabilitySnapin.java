/*
 * Builds the legacy system requirements page for the availability tab. initSnapin runs the base
 * setup and declines when isMOD is true or the license check fails; otherwise it sets the
 * localized names and creates the panel. showHelp opens the matching help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SystemRequirementsAvailabilitySnapin extends AdminPageSnapin
{
	private static final boolean debug = true;
	
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		if( super.initSnapin( snapinInfo ) && !isMOD() )
		{
			// check for licensing
			if( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) )
				return false;
			
			tabName = application.getString( "ID_PAGE_AVAILABILITY" );
			menuName = application.getString( "ID_SYSREQ_MENU_LEGACY" );
			
			// Localize the version info
			snapin_name = application.getString( "SNAPIN_NAME" );
			snapin_description = application.getString( "SNAPIN_DESC" );
			
			// The panel is created last, only after every check has passed.
			thePanel = new SystemRequirementsAvailabilityPanel( info, this, nsObj );
			return true;			
		}		
		return false;
	}
	
	/** 
	 * Shows the help file associated with this page panel.	
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzfdappman", "avsys" );
	}
}
