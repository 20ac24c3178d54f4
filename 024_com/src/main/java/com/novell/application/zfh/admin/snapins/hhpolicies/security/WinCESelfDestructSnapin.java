package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * Self destruct page of a Windows CE security policy: the bad password count and the timeout after which
 * the handheld wipes its data.
 */
public final class WinCESelfDestructSnapin extends AbstractPolicyPageSnapin {

    public WinCESelfDestructSnapin() {
        tabName = security.getString("SELF_DESTRUCT_TITLE");
        menuName = security.getString("SELF_DESTRUCT_TITLE");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo init) {
        boolean did_init = false;

        if (super.initSnapin(init)) {
            did_init = true;
            thePanel = new HHSelfDestructPage(info, this, nsObj, 8192L);
        }

        return did_init;
    }
}
