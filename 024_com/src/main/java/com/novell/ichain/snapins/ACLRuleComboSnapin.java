/*
 * Adds a property page for ACL rule objects. initSnapin lets AdminPageSnapin initialise first and,
 * only if that succeeds, loads the tab, menu, name and description strings from IChain and builds
 * an ACLRuleComboPanel from the base class's info and nsObj. showHelp opens a fixed help page and
 * key through the shell.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ACLRuleComboSnapin extends AdminPageSnapin {

    public boolean initSnapin(InitSnapinInfo info){
        if (super.initSnapin(info) == true) {
            // Get window display strings.
            tabName = IChain.getString("ACL_RULE_COMBO_PAGE_TAB");
            menuName = IChain.getString("ACL_RULE_COMBO_PAGE_MENU");
            snapin_name = IChain.getString("ACL_RULE_COMBO_PAGE_NAME");
            snapin_description = IChain.getString("ACL_RULE_COMBO_PAGE_DESCRIPTION");
            // Create the property panel.
            thePanel = new ACLRuleComboPanel(super.info, this, super.nsObj);
            return true;
        } else {
            return false;            
        }
    }
    
    public void showHelp() {
        String page = "novellichain";
        String key = "ichainaclruleresource";        
        super.shell.launchHelp(page, key, null);
    }
}
