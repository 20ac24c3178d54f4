/*
 * Registers the distribution scripts page. initSnapin rejects it when the base initialization
 * fails, when isMOD() is true, when the distribution type is 4 or 5, or when the license check
 * fails. Otherwise it sets the page names and builds a ScriptsPanel using the page number stored
 * under "DIST_SCRIPT_PAGE".
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class DistributionScriptsSnapin extends AdminPageSnapin {

    private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo){

    if (super.initSnapin(snapinInfo) && !isMOD()) {
        
        //**** Scripts are not supported for the following distribution options ****//
       if ((PackageInfoSnapin.getDistributionType() == 4) || 
           (PackageInfoSnapin.getDistributionType() == 5)) {                                          
          return false;
       }
           
        //**** Checks if we are licensed. ****
        if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1)){                  
          return false;
        }

        tabName = application.getString("ID_PAGE_DIST_OPTIONS");
        menuName = application.getString("ID_DISTRIBUTION_SCRIPTS_MENU");
        snapin_name = application.getString("SNAPIN_NAME");
        snapin_description = application.getString("SNAPIN_DESC");      
        thePanel = new ScriptsPanel(info, this, nsObj, 
          (Integer)application.getObject("DIST_SCRIPT_PAGE"));   
        return true;
     }     
        return false;   
    }

    public void showHelp(){
    shell.launchHelp("novellzfdappman", "doscript");
  }

}
