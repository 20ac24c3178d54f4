package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Entry point for the INI Settings Properties page. Accepts the InitSnapinInfo.
 * Creates the INISettingsPanel. Main class for the snapin.
 *  
 */
public final class INISettingsSnapin extends AdminPageSnapin
{

	/**
	 * Returns false, and so builds no panel, when running in MOD, for distribution types 4 and 5,
	 * or when the licence check fails.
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

        // Not shown for distribution types 4 and 5
         if (PackageInfoSnapin.getDistributionType() == 4 || 
                 PackageInfoSnapin.getDistributionType() == 5)
        {
        	return false;
        }
        
        // Check if Application Version license exists
        if(!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
        {
        	return false;
        }
        
        //Set this snapin's information in the common superclass
        tabName = application.getString("ID_PAGE_DIST_OPTIONS");
        menuName = application.getString("ID_INI_SETTINGS_MENU");
        snapin_name = application.getString("ID_iniSettingsNameKey");
        snapin_description = application.getString("ID_iniSettingsDescriptionKey");

        // create main panel
        thePanel = new INISettingsPanel(info, this, nsObj);

        return true;
    }

    /**
     * Show help for this page, INI Settings
     */
    public void showHelp()
    {
        shell.launchHelp("novellzfdappman", "doini");
    }
}
