/*
 * A property-page snapin that lists the groups an object belongs to. initSnapin runs the base
 * setup, may stop on a licensing check, sets the tab, menu, name and description texts, and then
 * picks a help topic and a one-class filter from the selected object's type before building a
 * MultiDNPanel. showHelp uses whatever help set and ID that choice left in the fields. saveData
 * runs the base save and then syncs the panel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.zenworks.licensing.ZENLicensing;

public final class GroupMembershipSnapin extends AdminPageSnapin
{

  private ObjectEntry oe = null;
  private String helpSet = "novellzfspolicies";
  private String helpID = "groupmembership";

  public boolean initSnapin(InitSnapinInfo info)
  {

    if (super.initSnapin(info))
    {
      // If PolicyUtil.isRunning65OrLater reports true for nsObj, the page fails to initialise
      // unless ZENLicensing.checkLicensingFromC1WithNag succeeds, here with false as its extra
      // argument.
      if(PolicyUtil.isRunning65OrLater(nsObj)
          && !ZENLicensing.checkLicensingFromC1WithNag(shell,
              nsObj, false))
          return false;
      // Only the first entry of the selection decides the object type, so a mixed selection is
      // handled as if every object were of that type.
      String objectType = getObjectEntryCollection().getFirstElement().
          getObjectType().getName();

      tabName = shared.getString("GROUP_MEMBERSHIP_PAGE_TAB");
      menuName = shared.getString("GROUP_MEMBERSHIP_PAGE_MENU");
      snapin_name = shared.getString("GROUP_MEMBERSHIP_PAGE_NAME");
      snapin_description = shared.getString("GROUP_MEMBERSHIP_PAGE_DESCRIPTION");

      String[] filter = {""};
      // "Workstation" gets workstation help and a zenWorkstationGroup filter; any other type, such
      // as "NCP Server", falls to the server group filter. Both branches overwrite the field
      // defaults.
      if (objectType.equals("Workstation"))
      {
          helpSet = "novellzfdmgmt";
          helpID = "IDH_workobj_groups";
          filter[0] = "zenWorkstationGroup";
      }
      else 
      {
          helpSet = "novellzenworks";
          helpID = "groupmembership";
          filter[0] = "zenServerGroup";
      }
      thePanel = new MultiDNPanel(super.info, this, nsObj, "Group Membership",
        shared.getString("MEMBERSHIPS"), filter);
      return true;
    }
    return false;
  }

  public void showHelp()
  {
    shell.launchHelp(helpSet, helpID);
  }

  /**
   * The panel is synced after the base save, and true is returned whatever the base save reports.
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
