/*
 * Registers the pre-distribution process termination property page. The page is offered only when
 * base initialisation succeeds, isMOD() is false, the distribution type is neither 4 nor 5, and
 * the licensing check passes. It then sets the tab, menu and snapin strings and creates the panel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class PreDistributionProcessTerminationSnapin extends AdminPageSnapin
{
	public PreDistributionProcessTerminationSnapin()
	{
		super();
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if( super.initSnapin( snapinInfo ) && !isMOD() )
		{
			if(	( ( PackageInfoSnapin.getDistributionType() == 5 )
				  ||
				  ( PackageInfoSnapin.getDistributionType() == 4 )
				)
			  )
			{
				// No Pre-Distribution Settings for these distribution types
				return false;			
			}
			else
			{
				// A false result from the licensing check drops the page.
				if( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) )
				   return false;
									
				tabName= application.getString( "ID_PAGE_DIST_OPTIONS" );
				menuName = application.getString("ID_PRE_DIST_PROC_TERM_MENU");
	
			    snapin_name =  application.getString( "SNAPIN_NAME" );
			    snapin_description = application.getString( "SNAPIN_DESC" );
	
				thePanel = new PreDistributionProcessTerminationPanel(info, this, nsObj);
				return true;
			}
		}

		return false;
	}
	
	/**
	 *
	 *  launch the help for this page
	 *
	 */
	public void showHelp()
	{
		// Opens this page's help topic over the shell frame.
		shell.launchHelp( "novellzfdappman", "copredistprocterm", shell.getShellFrame() );
	}
}
