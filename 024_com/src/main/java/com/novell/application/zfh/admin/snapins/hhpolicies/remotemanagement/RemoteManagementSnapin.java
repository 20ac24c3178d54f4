/*
 * Registers the remote management tab in the policy editor. The constructor reads the tab and menu
 * names from RemoteManagement's bundle, so a missing key raises AdminError at construction time.
 * initSnapin builds the RemoteManagementPage only after base initialization succeeds, passing this
 * snapin as parent along with the base's info and nsObj.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.remotemanagement;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * This is the Remote Management tab in the policies
 */
public final class RemoteManagementSnapin extends AbstractPolicyPageSnapin {

    public RemoteManagementSnapin() {
        // These strings come from the localized resource bundle
        tabName = RemoteManagement.getString("REMOTE_MANAGEMENT_TAB_NAME");
        menuName = RemoteManagement.getString("REMOTE_MANAGEMENT_MENU_NAME");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo init) {
        boolean did_init = false;

        // If base initialization fails, thePanel stays unset and false is returned.
        if (super.initSnapin(init)) {
            did_init = true;
            thePanel = new RemoteManagementPage(info, this, nsObj);
        }

        return did_init;
    }
}
