package com.novell.ichain.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * <p>A tabbed page implementation designed to contain the GUI controls and functionality required
 * to configure the General ACL Rule attributes.</p>
 *
 *
 * @see com.novell.ichain.snapins.ACLRuleGeneralPanel
 */
public final class ACLRuleGeneralSnapin extends AdminPageSnapin
{
  /**
   * Method used to initialize the snapin. This will get called by the PropertyBook.
   */
  public boolean initSnapin (InitSnapinInfo info)
  {
    // The names and panel are set only when base initialization succeeds; otherwise the snapin
    // reports failure and has no panel.
    if ( super.initSnapin(info) )
    {
      super.tabName = IChain.getString ("ACL_RULE_GENERAL_PAGE_TAB");
      super.menuName = IChain.getString ("ACL_RULE_GENERAL_PAGE_MENU");
      super.snapin_name = IChain.getString ("ACL_RULE_GENERAL_PAGE_NAME");
      super.snapin_description = IChain.getString ("ACL_RULE_GENERAL_PAGE_DESCRIPTION");
      /* This is the main GUI for the snapin. */
      super.thePanel = new ACLRuleGeneralPanel (super.info,this,super.nsObj);
      return true;
    }
    return false;
  }

  /**
   * Method used to show the online help.
   */
  public void showHelp ()
  {
    // The help book and topic keys are passed through as they are; no further topic is given.
    this.shell.launchHelp("novellichain", "ichainaclrulegeneral", null);
  }

}
