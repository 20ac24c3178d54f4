/*
 * Registers the NIS map property page. After the base snapin initializes, it loads the localized
 * tab, menu, name and description strings and builds the identification panel for the selected
 * object; it also opens the Maps help topic on request.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class NisMapIdentificationSnapin extends AdminPageSnapin
{

  Shell shell;

  public boolean initSnapin(InitSnapinInfo info)
  {
    // If the base initialization fails, no panel is built.
    if (super.initSnapin(info)==false) return false;

    shell = info.getShell();
    super.tabName = Nis.getString("MAP_PAGE_TAB");
    super.menuName = Nis.getString("MAP_PAGE_MENU");
    super.snapin_name = Nis.getString("MAP_PAGE_NAME");
    super.snapin_description = Nis.getString("MAP_PAGE_DESCRIPTION");



    super.thePanel = new NisMapIdentificationPanel(super.info,this,super.nsObj);
    return true;
  }

  public boolean hasHelp() {
    return true;
  }

  public void showHelp() {
   shell.launchHelp("novellnfs.hs", "Maps");
  }

}
