/*
 * Registers a status page snapin: initSnapin runs the base initialization first, then fills the
 * inherited tab, menu, name and description fields from localized strings and builds the
 * ServerStatusPage panel; showHelp opens the "server_status" help topic.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ServerStatusPageSnapin extends AdminPageSnapin
{
    /**
     * Sets the tab, menu and snapin names and creates the status page panel.
     */
    public boolean initSnapin(InitSnapinInfo p_info)
    {
	// A failed base initialization returns false at once, leaving names and panel unset.
	if(super.initSnapin(p_info) == false)
	    return false;
        
	// Load the page
	super.tabName = StatusSupportUtil.getString("StatusReportTab");
	super.menuName = StatusSupportUtil.getString("ServerStatusPage_MenuName");
	super.snapin_name = StatusSupportUtil.getString("ServerStatusPageSnapinName");
	super.snapin_description = StatusSupportUtil.getString("ServerStatusPageDescription");

	super.thePanel = new ServerStatusPage(super.info, this, super.nsObj);
	return true;
    }
    
     public void showHelp()
     {
            // Help opens over the shell's own frame.
            super.shell.launchHelp("novellzenworks", "server_status", super.shell.getShellFrame());
     }
}
