/*
 * Property page for group policy objects. initSnapin first sets up the base page, then returns
 * false unless the licensing check on the first selected object passes, and only after that sets
 * the page text and creates the panel. showHelp picks the help topic from that panel's
 * isComputerPolicy flag, so it needs initSnapin to have succeeded.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class WmPoliciesGroupPolSnapin extends AdminPageSnapin
{
   public boolean initSnapin(InitSnapinInfo info)
   {
      if(super.initSnapin(info))
      {
         // A failed check returns false before the tab, menu or panel fields are set.
         if(ZENLicensing.checkLicensingFromC1WithNag(super.shell,super.getObjectEntryCollection().getFirstElement(),1)==false)
             return false;

         super.tabName = WmPolicies.getString("WM_POLICIES_PAGE");
         super.menuName = WmPolicies.getString("WM_GROUP_POLICIES_MENU");
         super.snapin_name = "WmPoliciesGroupPolSnapin";            // Identifying string for log file
         super.snapin_description = WmPolicies.getString("WM_POLICIES_PAGE_DESCRIPTION");
         super.thePanel = new WmPoliciesGroupPolPanel(super.info, this, nsObj);
         return true;
      }
      return false;
   }


   public void showHelp()
   {
       if (((WmPoliciesGroupPolPanel)thePanel).isComputerPolicy)
           WmPolicies.showHelp(shell, "IDH_WS_Win2000_GroupPolicies");
         else
           WmPolicies.showHelp(shell, "IDH_UP_Win2000_GroupPolicies");
   }
}
