package com.novell.ichain.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * NDS object snapin used to display the page.
 */
public final class RuleACLRuleListSnapin extends AdminPageSnapin {

  /**
   * Initialize snapin info and localized strings.
   */
  public boolean initSnapin(InitSnapinInfo info) {
    // Strings and the panel are set up only after the superclass accepts the init info. The panel
    // takes its info and object from it.
    if (super.initSnapin(info)) {
      //load localized strings from properties file
      tabName = IChain.getString("RULE_ACL_RULE_LIST_PAGE_TAB");
      menuName = IChain.getString("RULE_ACL_RULE_LIST_PAGE_MENU");
      snapin_name = IChain.getString("RULE_ACL_RULE_LIST_PAGE_NAME");
      snapin_description = IChain.getString("RULE_ACL_RULE_LIST_PAGE_DESCRIPTION");

      //admin page builds full display from ui widgets
      thePanel = new RuleACLRuleListPanel(super.info, this, this.nsObj);
      return true;
    }
    return false;
  }

  /**
   * Launch the offline help for the snapin.
   */
  public void showHelp() {
    // Help opens the topic for this page inside the product's help set.
    shell.launchHelp("novellichain", "ichainruleaclrulelist", null);
  }
}
