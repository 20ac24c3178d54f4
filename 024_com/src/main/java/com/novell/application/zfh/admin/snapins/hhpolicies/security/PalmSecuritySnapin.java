/*
 * Registers the Palm security property page as a snapin tab, naming the tab and menu from the
 * security resources and creating a PalmSecurityPage only after the base snapin initializes.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class PalmSecuritySnapin extends AbstractPolicyPageSnapin {
    {
        tabName = security.getString("SECURITY_TAB_NAME");
        menuName = security.getString("SECURITY_TAB_NAME");
        snapin_name = "";
        snapin_description = "";

    }

    public PalmSecuritySnapin() {
        super();
    }

    /**
     * Returns false and creates no page when base initialization fails; on success thePanel holds
     * the new page.
     */
    public boolean initSnapin(InitSnapinInfo snap_info) {
        boolean status = false;
        if (super.initSnapin(snap_info)) {
            status = true;
            thePanel = new PalmSecurityPage(info, this, this.nsObj);
        }
        return status;
    }
}
