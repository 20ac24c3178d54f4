package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/**
 * Snapin that hosts DistributionChannelsPage. In MOD mode it passes the selected entries to the
 * page.
 */
public final class      DistributionChannelsPageSnapin
    extends             AdminPageSnapin 
{
	private Window parentWindow;
	
    public boolean initSnapin(InitSnapinInfo initinfo)  
	{
	    // This page is not offered when running on NetWare
	    String osA = System.getProperty("os.name");
        // Any os.name beginning with "netware", in any case, rejects the snapin before the base
        // class is initialised.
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

		// Runs after super.initSnapin because it needs shell and nsObj.
		if(!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			return false;		
	 		
		// Set resource information from the property file
		
		tabName			    = TEDSnapins.getString("distributionChannelsTabKey");
		menuName	        = TEDSnapins.getString("distributionChannelsMenuKey");
		snapin_name			= TEDSnapins.getString("distributionChannelsNameKey");
		snapin_description	= TEDSnapins.getString("distributionChannelsDesKey");
		
	    // The super class contains a panel ("thePanel") that is the main
    	// container for the snapin.  It must be created here.
		if (isMOD())
			thePanel = new DistributionChannelsPage(super.info, 
												  this, 
												  super.nsObj,
		   									   	  this.getObjectEntryCollection());
        else
			thePanel = new DistributionChannelsPage(super.info, 
												  this, 
												  super.nsObj);

		return( true );
	}

    public boolean saveData()
    {
        // First, write all of the attributes that are normally saved.
        boolean ok = super.saveData();

        if (ok == false)
            return( false );
            
	    // The page's objects are committed only after the base save succeeded. A false from either
	    // step fails the whole save.
	    ok = ((DistributionChannelsPage)thePanel).updateTEDObjects();       

        return(ok);
    }

	public void showHelp() 
	{
		shell.launchHelp( "novellzfsted", "ted.distribution.channels", parentWindow );
	}
}
