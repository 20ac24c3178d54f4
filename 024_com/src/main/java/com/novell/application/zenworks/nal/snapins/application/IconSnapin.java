package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Entry point for the Icon Properties page. Accepts the InitSnapinInfo.
 * Creates the IconPanel. Main class for the snapin
 * 
 *  
 *  
 *  
 */
public final class IconSnapin extends AdminPageSnapin
{
    /**
     * Returns false, and so builds no panel, in MOD or when the licence check fails. No
     * distribution-type check is made for this page.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if( !super.initSnapin( snapinInfo ) )
        {
            return false;
        }

        // Check if this page is running in MOD
        if (isMOD())
        {
        	return false;
        }
        	        
        // Check if Application Version license exists
        if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
        {
        	return false;
        }
        
         //Set this snapin's information in the common superclass
        tabName = application.getString("ID_PAGE_IDENTIFICATION");
        menuName = application.getString( "ID_ICON_MENU" );
         
        snapin_name = application.getString("ID_PAGE_NAME");
        snapin_description = application.getString("ID_PAGE_DESCRIPTION");

        // Add the panel here
        thePanel = new IconPanel( info, this, nsObj );

        return true;
    }

    /* (non-Javadoc)
     * @see com.novell.admin.common.snapins.AdminPageSnapin#showHelp()
     */
    public void showHelp()
    {
        // Called without a frame argument, unlike the Folders page.
        shell.launchHelp("novellzfdappman", "idicon");
    }
}
