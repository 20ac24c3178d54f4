/*
 * Console page snap-in that fills the superclass's tab, menu, name and description fields from
 * localized strings and then creates a RollUpStatusPage as its panel. If base initialization
 * fails, it returns false and sets none of these fields.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class RollUpStatusPageSnapin extends AdminPageSnapin
{

  public boolean initSnapin(InitSnapinInfo info)
  {
    if (super.initSnapin(info))
    {
      // set member variables for the superclass...
      super.tabName = StatusSupportUtil.getString("StatusReportTab");
      super.menuName = StatusSupportUtil.getString("RollUpStatusPage_MenuName");
      super.snapin_name = StatusSupportUtil
          .getString("RollUPStatusPageSnapinName");
      super.snapin_description = StatusSupportUtil
          .getString("RollUPStatusPageDescription");

      // display the panel
      super.thePanel = new RollUpStatusPage(super.info, this, super.nsObj);

      return true;
    }

    return false;
  }

  public void showHelp()
  {
    super.shell.launchHelp("novellzenworks", "rollup_status", super.shell
        .getShellFrame());
  }
}
