/*
 * A property-page snapin that lists the objects which are security-equivalent to the selected
 * object. After the base setup and the same licensing check as the member page, it sets its texts
 * and builds a MultiDNPanel over a fixed three-class filter. Help always opens one fixed topic,
 * and saveData saves through the base class before syncing the panel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SecurityEqualToMeSnapin extends AdminPageSnapin
{

  private ObjectEntry oe = null;

  public boolean initSnapin(InitSnapinInfo info)
  {

    if (super.initSnapin(info))
    {
      // When PolicyUtil.isRunning65OrLater is true for nsObj, the page does not initialise unless
      // the licensing check passes.
      if(PolicyUtil.isRunning65OrLater(nsObj)
          && !ZENLicensing.checkLicensingFromC1WithNag(shell,
              nsObj))
          return false;
      getObjectEntryCollection().getFirstElement().
          getObjectType().getName();

      tabName = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_TAB");
      menuName = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_MENU");
      snapin_name = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_NAME");
      snapin_description = shared.getString("SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION");

      // Unlike the group pages, this filter does not depend on the object's type: users, NCP
      // servers and workstations are offered for every selected object.
      String[] filter = {"User", "NCP Server", "Workstation"};

      thePanel = new MultiDNPanel(super.info, this, nsObj, "Equivalent To Me",
        shared.getString("SECURITY_EQUAL_TO_ME"), filter);
      return true;
    }
    return false;
  }

  public void showHelp()
  {
    // The help set and ID are constants here, so there are no help fields to keep in step with
    // initSnapin.
    shell.launchHelp("novellzenworks", "securityequaltome");
  }

  /**
   * The panel is synced after the base save, and the method always reports success.
   */
  public boolean saveData()
  {
    super.saveData();
    MultiDNPanel multiPanel = (MultiDNPanel)thePanel;
    multiPanel.syncWithOthers();
    return true;
  }

  public ObjectEntryCollection getObjectEntryCollection()
  {
    return super.getObjectEntryCollection(); 
  }

}
