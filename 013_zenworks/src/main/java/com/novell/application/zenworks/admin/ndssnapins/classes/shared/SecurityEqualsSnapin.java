/*
 * A property-page snapin that shows which objects the selected object is security-equal to. It
 * runs the base setup without any licensing check, sets its texts, and builds a MultiDNPanel with
 * an empty filter array. Help goes to one fixed topic, and saveData saves through the base class
 * and then syncs the panel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

public final class SecurityEqualsSnapin extends AdminPageSnapin
{

  private ObjectEntry oe = null;

  public boolean initSnapin(InitSnapinInfo info)
  {

    if (super.initSnapin(info))
    {
      getObjectEntryCollection().getFirstElement().
          getObjectType().getName();

      tabName = shared.getString("SECURITY_EQUALS_PAGE_TAB");
      menuName = shared.getString("SECURITY_EQUALS_PAGE_MENU");
      snapin_name = shared.getString("SECURITY_EQUALS_PAGE_NAME");
      snapin_description = shared.getString("SECURITY_EQUALS_PAGE_DESCRIPTION");

      // This is an empty array; the sibling snapins pass one or three class names.
      String[] filter = new String[0];

      thePanel = new MultiDNPanel(super.info, this, nsObj, "Security Equals",
        shared.getString("SECURITY_EQUAL_TO"), filter);
      return true;
    }
    return false;
  }

  public void showHelp()
  {
    shell.launchHelp("novellzenworks", "securityequals");
  }

  /**
   * The base save runs before syncWithOthers, and true is returned regardless.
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
