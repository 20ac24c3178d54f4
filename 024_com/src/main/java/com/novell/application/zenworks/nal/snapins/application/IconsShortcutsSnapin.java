package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Entry point for the Icons & Shortcuts Properties page. Accepts the InitSnapinInfo.
 * Creates the IconsShortcutsPanel. Main class for the
 * snapin.
 *  
 */
public final class IconsShortcutsSnapin extends AdminPageSnapin
{

	/**
	 * Returns false for MOD, for distribution types 2, 4 and 5, or when the licence check fails.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (!super.initSnapin(snapinInfo))
        {
            return false;
        }
        
        // Check if this page is running in MOD
        if (isMOD())
    	{
    		return false;
    	}

        // Not shown for distribution types 2, 4 and 5
       if (PackageInfoSnapin.getDistributionType() == 2 ||
              PackageInfoSnapin.getDistributionType() == 4 || 
            PackageInfoSnapin.getDistributionType() == 5) {
        	return false;
        }
        
        // Check if Application Version license exists
        if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
        {
        	return false;
        }
        
        //Set this snapin's information in the common superclass
        tabName = application.getString("ID_PAGE_DIST_OPTIONS");
        menuName = application.getString("ID_ICONS_SHORTCUTS_MENU");
        snapin_name = application.getString("ID_iconsShortcutsNameKey");
        snapin_description = application.getString("ID_iconsShortcutsDescriptionKey");

        // create main panel
        thePanel = new IconsShortcutsPanel(info, this, nsObj);

        return true;
    }
    
    /**
     * Show help for this page, Icons & Shortcuts 
     */
    public void showHelp()
    {
        shell.launchHelp("novellzfdappman", "doicon");        
    }
}
