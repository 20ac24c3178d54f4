/*
 * Registers the cluster protocol property page: initSnapin records the parent window, runs the
 * base initialization, then sets localized names and creates the panel. showHelp opens the help
 * topic over that window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterProtocolPage extends AdminPageSnapin {
    private Window parent;

    public ClusterProtocolPage() {
    }

    public boolean initSnapin(InitSnapinInfo init) {
        // The parent is captured before the base init, so showHelp has it even if initialization
        // fails.
        parent = ((PageSnapinContext)init.getSnapinContext()).getParentWindow();
        if (super.initSnapin(init)) {
            tabName = NCSStrings.getString("CLUSTER_PROTOCOL_PAGE_TAB");
            menuName = NCSStrings.getString("CLUSTER_PROTOCOL_PAGE_MENU");
            snapin_name = NCSStrings.getString("CLUSTER_PROTOCOL_PAGE_NAME");
            snapin_description = NCSStrings.getString("CLUSTER_PROTOCOL_PAGE_DESCRIPTION");

            thePanel = new ClusterProtocolPanel(info, this, nsObj);
            return true;
        } else
            return false;
    }

    public void showHelp() {
        shell.launchHelp("novellcs", "cluster_protocol", parent);
    }
}
