/*
 * Registers the description page for an application object. initSnapin fails when the base
 * initialization or the license check fails; otherwise it sets the tab, menu and snapin names from
 * localized strings and creates the DescriptionPanel. showHelp picks the folder help topic for
 * "App:Folders" objects and the general identification topic for everything else.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class DescriptionSnapin extends AdminPageSnapin {

    private static final boolean debug = true;

    public boolean initSnapin(InitSnapinInfo snapinInfo){

    if (super.initSnapin(snapinInfo)){  
        //**** Checks if we are licensed. ****
        if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1)){                  
          return false;
        }

        tabName = application.getString("ID_PAGE_IDENTIFICATION");
        menuName = application.getString("ID_PAGE_MENU_DESC");
        snapin_name = application.getString("ID_PAGE_NAME_DESC");
        snapin_description = application.getString("ID_PAGE_DESC_DESC");      
        thePanel = new DescriptionPanel(info, this, nsObj);   
        return true;
     }     
        return false;   
    }

    public void showHelp(){
       if(nsObj.getObjectEntry().getObjectType().getName().equals("App:Folders")) {
           shell.launchHelp("novellzfdappman", "foldiddesc");
       }
       else {
           shell.launchHelp("novellzfdappman", "iddesc");
       }
  }

}
