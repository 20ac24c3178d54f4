/*
 * A property-page snapin that lists the members of a server group or a workstation group.
 * initSnapin runs the base setup and a possible licensing check, and it refuses any object whose
 * type is neither group class. The group class then decides both the help topic and the single
 * member class that the MultiDNPanel filter offers. saveData saves through the base class and then
 * syncs the panel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.zenworks.licensing.ZENLicensing;

public final class MemberSnapin extends AdminPageSnapin
{

  private ObjectEntry oe = null;
  private String helpSet = "zenforservers";
  private String helpID = "groupmembers";

  public boolean initSnapin(InitSnapinInfo info)
  {

    if (super.initSnapin(info))
    {
      // This uses the two-argument form of the licensing check; the sibling group-membership page
      // passes an extra false.
      if(PolicyUtil.isRunning65OrLater(nsObj)
          && !ZENLicensing.checkLicensingFromC1WithNag(shell,
              nsObj))
          return false;
      
      // The type check looks only at the first selected entry. For example, a selection whose
      // first entry is a "User" makes initSnapin return false before any tab text is set.
      ObjectEntryCollection oec = getObjectEntryCollection();
      String objectName = oec.getFirstElement().getObjectType().getName();
      if(!objectName.equals("zenServerGroup") && 
              !objectName.equals("zenWorkstationGroup"))
          return false;
      
      
      tabName = shared.getString("MEMBER_PAGE_TAB");
      menuName = shared.getString("MEMBER_PAGE_MENU");
      snapin_name = shared.getString("MEMBER_PAGE_NAME");
      snapin_description = shared.getString("MEMBER_PAGE_DESCRIPTION");
 
      String[] filter = {""};
      // zenWorkstationGroup gives members of class "Workstation"; the only other case that gets
      // past the earlier check, zenServerGroup, gives "NCP Server".
      if (objectName.equals("zenWorkstationGroup")) {
        helpSet = "novellzfdmgmt";
        helpID = "IDH_workgroup_members";
        filter[0] = "Workstation";         
      }
      else{
          helpSet = "novellzenworks";
          helpID = "groupmembers";
          filter[0] = "NCP Server";         
      }
      thePanel = new MultiDNPanel(super.info, this, nsObj, "Member", 
              shared.getString("MEMBERS"), filter);

      return true;
    }
    return false;
  }

  public void showHelp()
  {
    shell.launchHelp(helpSet, helpID);
  }

  /**
   * The base save runs first and syncWithOthers second; the method then returns true regardless of
   * either call.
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
