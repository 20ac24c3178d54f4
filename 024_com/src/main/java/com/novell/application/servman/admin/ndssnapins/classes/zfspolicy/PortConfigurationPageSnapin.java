/*
 * Adds the port property page for a policy object. After the parent snapin initializes, it checks
 * licensing, takes the tab, menu, name and description texts from Res under the port keys, and
 * builds a PortConfigurationPanel on the same object. Any false return keeps the page from being
 * added.
 */
package com.novell.application.servman.admin.ndssnapins.classes.zfspolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class PortConfigurationPageSnapin
   extends AdminPageSnapin
{
   /**
   *
   * @see com.novell.admin.common.snapins.AdminPageSnapin#initSnapin
   */
   public boolean initSnapin(InitSnapinInfo info)
   {
      // don't forget to call the parent
      boolean status = super.initSnapin(info);

      // Add you own processing here
      if (status && !this.isMOD()) {

         // When the licensing check fails, the method returns before any text or panel is set.
         if (!ZENLicensing.checkLicensingFromC1WithNag(this.shell, this.nsObj, 2, false)) {
            return false;
         }

         this.tabName = Res.getString("TAB_PORT_NAME");
         this.menuName = Res.getString("MENU_PORT_NAME");
         this.snapin_name = Res.getString("SNAPIN_PORT_NAME");
         this.snapin_description = Res.getString("SNAPIN_PORT_DESC");

         this.thePanel = new PortConfigurationPanel(this.info, this, this.nsObj);
      } else {
         // Reached when the parent initialization failed or isMOD() is true, so no panel is built
         // in those cases.
         return false;
      }

      return status;
   }

   /**
   * Shows the help file for this application
   */
   public void showHelp() {
      // Opens the port configuration topic within the policies help set.
      this.shell.launchHelp("novellzfspolicies", "portconfiguration");
   }


}
