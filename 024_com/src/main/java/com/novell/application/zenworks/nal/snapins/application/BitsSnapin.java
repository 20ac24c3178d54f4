/*
 * Adds a property page tab that is set up only for application objects whose type code is 1 or 2
 * and that pass the licensing check. When both pass, it takes the tab, menu and snapin labels from
 * the resource bundle and builds a BitsPanel for the object. Help opens the "bits" topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 *  Tab snapin for BITS
 *
 */
public final class BitsSnapin extends AdminPageSnapin
{
    public boolean initSnapin( InitSnapinInfo snapinInfo )
    {
        if( super.initSnapin( snapinInfo ) == true )
        {
            int nal_type = ZenApp.getAppType( nsObj );

            // Short-circuit evaluation means the licensing check, and any nag it shows, runs only
            // after the type test passes.
            if(((nal_type==1) || (nal_type==2)) && ZENLicensing.checkLicensingFromC1WithNag(shell,getObjectEntryCollection().getFirstElement(),1))
            {
                tabName = application.getString("ID_PAGE_DIST_OPTIONS");
                menuName = application.getString("ID_APP_BITS_TAB_NAME");
                snapin_name = application.getString("SNAPIN_NAME");
                snapin_description = application.getString("SNAPIN_DESC");
                thePanel = new BitsPanel( info, this, nsObj );
                return true ;
            }
        }
        // Reached when base initialisation or either check fails, with no labels or panel set.
        return false ;
    }

    /** invoked when the help button is clicked on the properties page.
     * 
     */
    public void showHelp()
    {
        shell.launchHelp("novellzfdappman", "bits", shell.getShellFrame());
    }
}
