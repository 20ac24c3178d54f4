/*
 * Sets up the removal-limit property page. First the base initialisation runs, then a licensing
 * check is made against the first selected object. The tab, menu, name and description come from
 * resource strings, and a WSRemovalLimitPanel is created for the object.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class WSRemovalLimitSnapin extends AdminPageSnapin
{
   /**
    * Initialize this snapin.
    * 
    * @return true if initialization is successful
    */
   public boolean initSnapin (InitSnapinInfo pass)
   {
      if (super.initSnapin (pass) == true)
      {
          // A failed licensing check ends initialisation with false before any labels or panel are
          // set.
          if (ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.getObjectEntryCollection().getFirstElement(),
         		 1) == false)
         	 return false;
       
         super.tabName = wsimportpolicy.getString ("WS_IMPORT_LIMIT_PAGE_TAB");
         super.menuName = wsimportpolicy.getString ("WS_IMPORT_LIMIT_PAGE_MENU");
         super.snapin_name = wsimportpolicy.getString ("WS_IMPORT_LIMIT_PAGE_NAME");
         super.snapin_description = wsimportpolicy.getString ("WS_IMPORT_LIMIT_PAGE_DESCRIPTION");
            
         // The panel gets this snapin, the init info and the object, which it uses to read and
         // save zenwmDays.
         super.thePanel = new WSRemovalLimitPanel (super.info, this, super.nsObj);
            
         return true;
      }
      else
         return false;
   }
   
   public void showHelp ()
   {
      // Opens this page's topic in the shell's help.
      super.shell.launchHelp ("novellzfdmgmt", "IDH_pol_wsremoval_limits");
   }
   
}
