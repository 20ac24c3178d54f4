package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * Self destruct page of a Palm security policy: the bad password count and the timeout after which
 * the handheld wipes its data.
 */
public final class PalmSelfDestructSnapin extends AbstractPolicyPageSnapin {

    public PalmSelfDestructSnapin() {
        tabName = security.getString("SELF_DESTRUCT_TITLE");
        menuName = security.getString("SELF_DESTRUCT_TITLE");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo init) {
        boolean did_init = false;

        if (super.initSnapin(init)) {
            did_init = true;
            thePanel = new PalmSelfDestructPage(info, this, nsObj);
        }

        return did_init;
    }
}
