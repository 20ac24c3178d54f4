package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Ordered unload page of the server down process policy. It shares the Down Procedure tab with the
 * other down procedure pages.
 */
public final class ServerDowningUnloadSnapin extends AdminPageSnapin
{
     public boolean initSnapin(InitSnapinInfo info)
     {
          // initialize how we show up to the Snapin panel
          if (super.initSnapin(info))
          {
              // check if the policy is applied to a mod
              if (! isMOD())
              {
                // check for the licensing information for this snapin
                if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2, false))
                {
                    // do not show the UI for this snapin
                    return false;
                }
                tabName= res.getString("POLICY_DOWN_PROCEDURE_TAB");
                menuName = res.getString("POLICY_DOWN_UNLOAD_MENU");  
                snapin_name = res.getString("POLICY_DOWN_UNLOAD_NAME"); 
                snapin_description = res.getString("POLICY_SERVER_DOWNING_PAGE_DESCRIPTION");
                // The panel is built only after every check passes, so returning false never
                // leaves a half-built page.
                thePanel = new ServerDowningUnloadPanel(super.info,this,nsObj);
                return true;
              }
          }
          // do not show the UI for this snapin
          return false;
     }


     public void showHelp()
     {
           shell.launchHelp("novellzfspolicies", "serverdowningunload");
     }
}
