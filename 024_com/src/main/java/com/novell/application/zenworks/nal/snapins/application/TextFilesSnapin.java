package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class TextFilesSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		if ( super.initSnapin( snapinInfo ) && !isMOD() )
		{
			// Do not show this page for distribution types 4 and 5
			int viewtype = PackageInfoSnapin.getDistributionType();
			// Types 4 and 5 are rejected before licensing, so they never see the nag.
			if( viewtype == 4 ||
				viewtype == 5 )
				return false;
			
			// check for licensing
			if( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) )
				return false;
			
			tabName = application.getString( "ID_PAGE_DIST_OPTIONS" );
			menuName = application.getString( "ID_TEXT_FILES_MENU" );
			
			// Localize
			snapin_name = application.getString( "ID_textFileNameKey" );
			snapin_description = application.getString( "ID_textFileDescriptionKey" );
			
			// Do not show this page for distribution type 2
			if( viewtype == 2 ) 
				return false;
				
			// Create the panel
			thePanel = new TextFilesPanel( info, this, nsObj);
			return true;
		}
		return false;
	}
	
	/** 
	 * Shows the help file associated with this page panel.
	 */
	public void showHelp()
	{
		shell.launchHelp( "novellzfdappman", "dotext" );
	}
}
