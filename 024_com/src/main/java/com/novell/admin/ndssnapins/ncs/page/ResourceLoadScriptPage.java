/*
 * Page snapin that adds the resource load script tab. initSnapin records the parent window. Only
 * when the base initialization succeeds does it set the tab, menu, name and description strings
 * and create a ResourceLoadScriptPanel as the page's panel.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * This class implements the resource load script page.
 */
public final class ResourceLoadScriptPage extends AdminPageSnapin {

    private Window parent;

    /**
     * Called by the snapin framework to initialize this page snapin.
     */
    public boolean initSnapin( InitSnapinInfo pInfo ) {
        // Taken before super.initSnapin, so showHelp can pass it to the help launcher.
        parent = ((PageSnapinContext)(Object)pInfo.getSnapinContext()).getParentWindow();

        if ( super.initSnapin( pInfo ) ) {
            tabName = NCSStrings.getString( "SCRIPT_PAGE_TAB" );
            menuName = NCSStrings.getString( "LOAD_SCRIPT_PAGE_MENU" );
            snapin_name = NCSStrings.getString( "LOAD_SCRIPT_PAGE_NAME" );
            snapin_description = NCSStrings.getString( "LOAD_SCRIPT_PAGE_DESCRIPTION" );
            thePanel =  new ResourceLoadScriptPanel(info, this, nsObj);
            return true;
        }
        return false;
    }

    public void showHelp() {
        shell.launchHelp(
            "novellcs", "resource_load_script", parent );
    }
}
