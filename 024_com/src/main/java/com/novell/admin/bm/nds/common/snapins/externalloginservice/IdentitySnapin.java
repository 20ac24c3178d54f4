package com.novell.admin.bm.nds.common.snapins.externalloginservice;

import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * A snapin that shows the identity page of an object.
 */
public class IdentitySnapin extends AdminPageSnapin
{
  public IdentitySnapin()
  {
    super();
  }

  /**
   * Snapin interface method that is called after snapin is instantiated.
   * Creates the tabbed AdminPage.
   * @return true    if successful operation, false otherwise
   */
  public boolean initSnapin(InitSnapinInfo info)
  {

    // The strings and panel are set only when base initialization succeeds; on failure nothing is
    // assigned and false is returned.
    boolean initOK = super.initSnapin(info);

    if (initOK) {
      // Initialize base class info.
      super.tabName = bordermanager.getString("ID_PAGE_TAB");
      super.menuName = bordermanager.getString("ID_PAGE_MENU");
      super.snapin_name = bordermanager.getString("ID_PAGE_NAME");
      super.snapin_description = bordermanager.getString("ID_PAGE_DESCRIPTION");

      // The panel is created last, after the tab and menu strings are set.
      super.thePanel = new IdentityPanel(super.info, this, super.nsObj);
    } else {
      return false;
    }

    return true;
  }

}
