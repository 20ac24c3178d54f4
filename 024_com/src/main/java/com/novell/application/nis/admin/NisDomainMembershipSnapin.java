/*
 * Adds a membership property page whose tab, menu, name and description come from shared
 * resources. After the base snapin initializes, the page body is a MultiDNPanel tied to the
 * nisUserCtxList attribute, and help opens the Domain Properties topic.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.MultiDNPanel;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class NisDomainMembershipSnapin extends AdminPageSnapin
{

  Shell shell;

  public boolean initSnapin(InitSnapinInfo info)
  {
    if (super.initSnapin(info))
    {
	shell = info.getShell();
	tabName = shared.getString("MEMBERSHIP_PAGE_TAB");
	menuName = shared.getString("GROUP_MEMBERSHIP_PAGE_MENU");
	snapin_name = shared.getString("GROUP_MEMBERSHIP_PAGE_NAME");
	snapin_description = shared.getString("GROUP_MEMBERSHIP_PAGE_DESCRIPTION");

    // Passed to the panel as the allowed object classes; here these are only Organization and
    // Organizational Unit.
    String[] objectAllowed = {"Organization", "Organizational Unit"};
    thePanel = new MultiDNPanel(super.info, this, nsObj,"nisUserCtxList",shared.getString("MEMBERSHIPS"), objectAllowed);

	return true;
    }
    return false;
  }

  public boolean saveData()
  {
    return super.saveData();
  }

  public boolean hasHelp()
  {
    return true;
  }

  public void showHelp()
  {
	  shell.launchHelp("novellnfs.hs", "Domain Properties");
  }

}
