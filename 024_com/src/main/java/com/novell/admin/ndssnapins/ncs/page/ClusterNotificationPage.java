/*
 * Property page snapin for cluster notification settings. initSnapin sets the tab, menu, name and
 * description strings and creates a ClusterNotificationPanel, but it declines the page when the
 * cluster version is below 260. showHelp opens the cluster notification help topic, parented to
 * the window saved by initSnapin.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterNotificationPage extends AdminPageSnapin {
    private Window parent;
    
    public boolean initSnapin(InitSnapinInfo info) {
        PageSnapinContext psc = (PageSnapinContext)info.getSnapinContext();

        // Stored before the base initialization, so showHelp always has a parent window for the
        // help view.
        parent = psc.getParentWindow();

        // When base initialization fails, the method returns false and no page is created.
        if (super.initSnapin(info)) {
            tabName = NCSStrings.getString("CLUSTER_NOTIFICATION_PAGE_TAB");
            menuName = NCSStrings.
                getString("CLUSTER_NOTIFICATION_PAGE_MENU");
            snapin_name = NCSStrings.
                getString("CLUSTER_NOTIFICATION_PAGE_NAME");
            snapin_description = NCSStrings.
                getString("CLUSTER_NOTIFICATION_PAGE_DESCRIPTION");

            // the page is only shown for cluster version 260 or later
            if (NCSNDS.getClusterVersion(nsObj) < 260) {
                return false;
            }

            thePanel = new ClusterNotificationPanel(super.info, this, nsObj);

            return true;
        }

        return false;
    }

    public void showHelp() {
        shell.launchHelp("novellcs", "cluster_notification", parent);
    }
}
