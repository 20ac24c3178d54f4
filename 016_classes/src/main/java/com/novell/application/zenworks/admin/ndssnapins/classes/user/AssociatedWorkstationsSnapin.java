package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * The snapin class for the AssociatedWorkstations page in the ZENworks
 * Suite.
 *
 */
public final class AssociatedWorkstationsSnapin extends AdminPageSnapin {
  
  /**
   * Checks licensing and initializes the AssociatedWorkstationsSnapin tab,
   * menu, name, description and panel.
   *
   * @returns	<code>true</code> if initialization is successful
   */
  public boolean initSnapin(InitSnapinInfo info) {
    if (super.initSnapin(info)) {
      // A failed licence check returns false before any page string or panel is set, so the page
      // gets no tab, menu or panel.
      if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, false))
        return false;      

      // The tab label comes from the policypackage resource bundle, while the menu, name and
      // description come from the user bundle.
      super.tabName              = 
                policypackage.getString("ZENWORKS_PAGE_TAB");
      super.menuName             = 
                user.getString("ASSOCIATED_WORKSTATIONS_PAGE_MENU");
      super.snapin_name          = 
                user.getString("ASSOCIATED_WORKSTATIONS_PAGE_NAME");
      super.snapin_description   = 
                user.getString("ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION");
                
      // Create the panel objects for the subclass to use
      super.thePanel = new AssociatedWorkstationsPanel( 
                                        super.info, 
                                        this, 
                                        super.nsObj);

      return true;
    } else
      return false;
  }	

  /**
   * Saves data changes from the resource page
   *
   * @return          true if data was saved with no errors.  false if an error was encountered.
   */    
  public boolean saveData() {
    // The panel sync runs even when the base save fails, and only the base result is returned.
    boolean rval = super.saveData();
    ((AssociatedWorkstationsPanel)super.thePanel).syncWithOthers();
    return rval;
  } 

  /**
   * Displays the help topic for this page
   */
  public void showHelp() {
    super.shell.launchHelp(
                 "novellzfdmgmt",
                 "IDH_user_assocwork");
  }
}
