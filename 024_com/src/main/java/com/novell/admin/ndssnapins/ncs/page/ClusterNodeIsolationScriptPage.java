/*
 * Registers the node isolation script property page. initSnapin records the parent window, lets
 * AdminPageSnapin initialize and sets the localized tab, menu, name and description. It builds a
 * ClusterNodeIsolationScriptPanel only when the object's cluster version is at least 260; showHelp
 * opens the matching help topic owned by the recorded window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterNodeIsolationScriptPage extends AdminPageSnapin {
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
        
        // Stored before super.initSnapin, so it is set even when initialization stops early.
        parent = ((PageSnapinContext)iInfo.getSnapinContext()).getParentWindow();
        
        if(super.initSnapin(iInfo)) {

            super.tabName = NCSStrings.getString("ISOLATION_SCRIPT_PAGE_TAB");
            super.menuName = NCSStrings.getString("ISOLATION_SCRIPT_PAGE_MENU");
            super.snapin_name = NCSStrings.getString("ISOLATION_SCRIPT_PAGE_NAME");
            super.snapin_description = NCSStrings.getString("ISOLATION_SCRIPT_PAGE_DESCRIPTION");
            
            // the page is not shown for clusters older than version 260
            if(NCSNDS.getClusterVersion(super.nsObj) < 260) {
                // Example: a cluster version of 259 returns false here, so no panel is built even
                // though the strings were already set; 260 passes.
                return false;
            }

            // Built from super.info and super.nsObj only after the version check passed.
            super.thePanel = new ClusterNodeIsolationScriptPanel(super.info,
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
        super.shell.launchHelp("novellcs", "node_isolation_script", parent);
    }    
}
