package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Adds the read-only imaging history page under the shared imaging tab.
 */
public final class WSImageHistorySnapin extends AdminPageSnapin
{
  /**
   * Called once.  Clients should override if they must initialize variables and read data from ConsoleOne.
   * Should call super.initSnapin() first.
	 *
   * @param snapinInfo  An instance of InitSnapinInfo that provides information the Snapin needs for initializing itself.
   * @return  true if successful
   */
  public boolean initSnapin(InitSnapinInfo snapinInfo)
  {
    // does all the standard initialization
    if (super.initSnapin(snapinInfo))
    {
		 super.tabName = Workstation.getString("RES_IMAGING_PAGE_TAB");

		 super.menuName = Workstation.getString("RES_HISTORY_PAGE_MENU");
		 super.snapin_name = Workstation.getString("RES_HISTORY_PAGE_NAME");
		 super.snapin_description = Workstation.getString("RES_HISTORY_PAGE_DESCRIPTION");

     super.thePanel = new WSImageHistoryPage(super.info, this, super.nsObj);
     return true;
    }
    // When base initialization fails, no panel is created.
    return false;
  }

	public void showHelp()
  {
    super.shell.launchHelp( "novellzfdimaging", "imagehistory", null );
  }

}
