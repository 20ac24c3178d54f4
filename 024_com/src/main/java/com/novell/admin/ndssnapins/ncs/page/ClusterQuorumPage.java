package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin that supplies the quorum tab, names and help, and wraps a ClusterQuorumPanel.
 */
public final class ClusterQuorumPage extends AdminPageSnapin {
	private Window parent;


    /**
     * Initializes the snapin and creates the quorum panel.
     *
     * @param info InitSnapinInfo argument to initialize the snapin.
     * @return boolean value indicating whether the snapin was initialized successfully.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        PageSnapinContext cntx;

        cntx = (PageSnapinContext)info.getSnapinContext();
        // Kept as the owner window for the help launched in showHelp.
        parent = cntx.getParentWindow();
        if(super.initSnapin(info)) {
            tabName = NCSStrings.getString("CLUSTER_QUORUM_PAGE_TAB");
            menuName = NCSStrings.getString("CLUSTER_QUORUM_PAGE_MENU");
            snapin_name = NCSStrings.getString("CLUSTER_QUORUM_PAGE_NAME");
            snapin_description = NCSStrings.getString("CLUSTER_QUORUM_PAGE_DESCRIPTION");
            // Uses info and nsObj from the base class, so it is built only after the base
            // initialization returns true.
            thePanel = new ClusterQuorumPanel(super.info, this, nsObj);
            return true;
        }
        return false;
    } // initSnapin


    /**
     * Shows the help topic for this page.
     */
    public void showHelp() {
        shell.launchHelp("novellcs", "cluster_quorum", parent);
    } // showHelp

} // ClusterQuorumPage
