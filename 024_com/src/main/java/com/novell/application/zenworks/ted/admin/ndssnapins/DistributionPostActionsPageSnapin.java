package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/**
 * Snapin for the post-actions page on the advanced tab.
 */
public class DistributionPostActionsPageSnapin extends AdminPageSnapin 
{
	private Window parentWindow;
	
	public boolean initSnapin(InitSnapinInfo initinfo) 
	{
	    // This page is not offered when running on NetWare
	    String osA = System.getProperty("os.name");
        // Any os.name beginning with "netware", in any case, rejects the snapin before base
        // initialisation.
        if ((osA.toLowerCase()).startsWith("netware"))
	    {
		    return(false);
		}
	    PageSnapinContext c = (PageSnapinContext)initinfo.getSnapinContext();
	    parentWindow = c.getParentWindow();

		if( super.initSnapin(initinfo) == false ) 
		{
			// If we return false that tells the console to completely disable 
			// this snapin.
			return( false );
		}
		
		if(!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			return false;		
	 		
		// Set resource information from the property file
		
		tabName			    = TEDSnapins.getString("advancedTabKey");
		menuName	        = TEDSnapins.getString("postActionsMenuKey");
		snapin_name			= TEDSnapins.getString("postActionsNameKey");
		snapin_description	= TEDSnapins.getString("postActionsDesKey");
		
	    // The super class contains a panel ("thePanel") that is the main
    	// container for the snapin.  It must be created here.
		thePanel = new DistributionPostActionsPage(super.info, 
												  this, 
												  super.nsObj);

		return( true );
	}

    /**
     * Unlike the channels and general snapins, this saves only through the base class, with no
     * separate commit step.
     */
    public boolean saveData()
    {
        // First, write all of the attributes that are normally saved.
        boolean ok = super.saveData();

        return(ok);
    }

	public void showHelp() 
	{
		shell.launchHelp( "novellzfsted", "ted.distribution.postactions", parentWindow );
	}
}
