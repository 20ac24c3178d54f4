/*
 * Registers the cluster node property page. initSnapin records the parent window from the page
 * context, lets AdminPageSnapin initialize, then sets the localized tab, menu, name and
 * description and builds a ClusterNodePanel for the same info and object. showHelp opens the
 * cluster node help topic owned by that window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterNodePage extends AdminPageSnapin {
    /**
     * The parent component
     */
    private Window parent;

    /**
     * The standard init.
     * @param iInfo
     * @return True if success
     */
    public boolean initSnapin(InitSnapinInfo iInfo) {
        // Stored before super.initSnapin, so showHelp has an owner window even if initialization
        // fails.
        parent = ((PageSnapinContext)iInfo.getSnapinContext()).getParentWindow();
        if (super.initSnapin(iInfo)) {

            super.tabName = NCSStrings.getString("CLUSTER_NODE_PAGE_TAB");
            super.menuName = NCSStrings.getString("CLUSTER_NODE_PAGE_MENU");
            super.snapin_name = NCSStrings.getString("CLUSTER_NODE_PAGE_NAME");
            super.snapin_description = NCSStrings.getString("CLUSTER_NODE_PAGE_DESCRIPTION");

            // Built only after the base initialization succeeded, from the info and object held by
            // the superclass.
            super.thePanel = new ClusterNodePanel(super.info,
                                                  this,
                                                  super.nsObj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Show the help.
     */
    public void showHelp() {
        super.shell.launchHelp("novellcs", "cluster_node", parent);
    }
}
