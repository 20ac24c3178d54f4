/*
 * Adds a boot-device property page. Once the base page snapin initializes, it fills the tab, menu,
 * name and description from Nis resources and attaches a NisBootDeviceIdentificationPanel, and
 * help opens the Boot Records topic.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class NisBootDeviceIdentificationSnapin extends AdminPageSnapin
{

  Shell shell;

  public boolean initSnapin(InitSnapinInfo info)
  {
    if (super.initSnapin(info))
    {
	shell = info.getShell();
	tabName = Nis.getString("BOOT_DEVICE_PAGE_TAB");
	menuName = Nis.getString("BOOT_DEVICE_PAGE_MENU");
	snapin_name = Nis.getString("BOOT_DEVICE_PAGE_NAME");
	snapin_description = Nis.getString("BOOT_DEVICE_PAGE_DESCRIPTION");
    	thePanel = new NisBootDeviceIdentificationPanel(super.info, this, nsObj);
	return true;
    }
    return false;
  }

  public boolean hasHelp()
  {
    return true;
  }

  public void showHelp()
  {
	  // Uses the shell stored by initSnapin, so help only works after initSnapin has succeeded.
	  shell.launchHelp("novellnfs.hs", "Boot Records");
  }

}
