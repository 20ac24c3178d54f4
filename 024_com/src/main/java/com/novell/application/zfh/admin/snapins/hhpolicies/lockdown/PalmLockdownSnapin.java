/*
 * Registers the Palm lockdown policy page with the console. The constructor reads the tab and menu
 * labels by key from lockdown and leaves the snapin name and description empty. initSnapin creates
 * the PalmLockdownPage only when the inherited initialization succeeds; otherwise it returns false
 * and no panel is built.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.lockdown;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class PalmLockdownSnapin extends AbstractPolicyPageSnapin {

    //-----------------------------------------------------------------------------
    // Constructor and inherited method implementations.
    public PalmLockdownSnapin() {
        tabName = lockdown.getString("LOCKDOWN_TAB_NAME");
        menuName = lockdown.getString("LOCKDOWN_MENU_NAME");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo info) {
        boolean retVal = false;
        if (super.initSnapin(info)) {
            retVal = true;
            thePanel = new PalmLockdownPage(this.info, this, nsObj);
        }
        return retVal;
    }
}
