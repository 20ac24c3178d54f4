/*
 * Registers the BlackBerry owner policy page with the console. The constructor reads the tab and
 * menu labels by key from owner and leaves the snapin name and description empty. initSnapin
 * builds a BlackBerryOwnerPage only when the inherited initialization succeeds, and reports that
 * result to the caller.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.owner;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class BlackBerryOwnerSnapin extends AbstractPolicyPageSnapin {

    //-----------------------------------------------------------------------------
    // Constructor and inherited method implementations.
    public BlackBerryOwnerSnapin() {
        tabName = owner.getString("OWNER_TAB_NAME");
        menuName = owner.getString("OWNER_MENU_NAME");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo info) {
        boolean retVal = false;
        if (super.initSnapin(info)) {
            retVal = true;
            thePanel = new BlackBerryOwnerPage(this.info, this, nsObj);
        }
        return retVal;
    }

}
