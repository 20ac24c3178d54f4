package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Adds the Windows run options page. Returning false from initSnapin leaves the page out.
 */
public final class WindowsRunStateSnapin extends AdminPageSnapin{
    
	private static final boolean debug =true;


	/**
	 * Initializes admin dialog, property book, creates page, and menu item.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo){
        
		if(super.initSnapin(snapinInfo) == false){
			return false;
		}
        
        
        // The page is skipped when isMOD() is true.
        if(isMOD() == true){
        	return false;
        }

        // Distribution types 4 and 5 do not get this page
        if (PackageInfoSnapin.getDistributionType() == 4) {
        	return false;
        }

        if (PackageInfoSnapin.getDistributionType() == 5) {
        	return false;
        }

        
       
	    // The license check, with its nag dialog, runs against the first object in the collection.
	    // If it fails, the page is skipped.
	    if (ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1) == false) {
	    	return false;
	    }
		
        tabName = application.getString("ID_PAGE_RUN_OPTIONS");
        menuName = application.getString("ID_WINDOWS_RUN_STATE_MENU");
        snapin_name = application.getString("SNAPIN_NAME");
        snapin_description = application.getString("SNAPIN_DESC");
        // The panel is built only after every check above has passed.
        thePanel = new WindowsRunStatePanel(info, this, nsObj);
         return true;
	}


	/** The method is invoked when the help button is clicked. 
	 * Calls shell.launchHelp() with the help file and topic name.
	 */
	public void showHelp(){
		shell.launchHelp("novellzfdappman", "roenv");
	}
}
