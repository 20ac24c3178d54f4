/*
 * Registers the BlackBerry security tab, using the same SECURITY_TAB_NAME text for both tab and
 * menu. initSnapin creates a BlackBerrySecurityPage from the base's info and nsObj only when base
 * initialization returns true, and returns false otherwise.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class BlackBerrySecuritySnapin extends AbstractPolicyPageSnapin {

    public BlackBerrySecuritySnapin() {
        tabName = security.getString("SECURITY_TAB_NAME");
        menuName = security.getString("SECURITY_TAB_NAME");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo init) {
        boolean did_init = false;

        if (super.initSnapin(init)) {
            did_init = true;
            thePanel = new BlackBerrySecurityPage(info, this, nsObj);
        }

        return did_init;
    }
}
