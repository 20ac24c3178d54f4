package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * <p>
 * Property page snapin for Workstation Imaging Policy objects that
 * shows the Upload Paths page.
 * Provides identifying information and standard operation
 * for the window created by this Snapin.
 * </p>
 */
public final class UploadPathsSnapin extends AdminPageSnapin
{
	/**
	 *	Displays webhelp for the Upload Paths page.
	 */
	public void showHelp()
	{
		// The two strings are the help set and topic names passed to the shell.
		shell.launchHelp("novellzfdimaging", "securityuploadrestrictions", null);
	}

	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		// Labels and the page are set only when base initialization succeeds; otherwise false is
		// returned and no page is built.
		if (super.initSnapin( snapinInfo ))
		{
			// This is the label on the page
			tabName = ZENImgWorkstationImagingPolicy.getString( "RES_UPLOAD_PATHS_PAGE_TAB" );
			
		    // This is the label on the menu
			menuName = ZENImgWorkstationImagingPolicy.getString( "RES_UPLOAD_PATHS_PAGE_MENU" );
	
		    // This is the name of the snapin
			snapin_name = ZENImgWorkstationImagingPolicy.getString( "RES_UPLOAD_PATHS_PAGE_NAME" );
	
		    // This is the description for the snapin
			snapin_description = ZENImgWorkstationImagingPolicy.getString( "RES_UPLOAD_PATHS_PAGE_DESCRIPTION" );
	
			thePanel = new UploadPathsPage(info, this, nsObj);
	
			return true;
		}
		else
			return false;
	}
}
