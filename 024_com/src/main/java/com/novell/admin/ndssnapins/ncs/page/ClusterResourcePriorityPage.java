/*
 * Registers the resource-priority property page. initSnapin sets the tab, menu and name strings,
 * then creates the panel only when the base initialisation succeeds and the cluster version is at
 * least 260; otherwise it returns false. showHelp opens the help topic against the parent window
 * captured at the start of initSnapin.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ClusterResourcePriorityPage extends AdminPageSnapin {

	private Window parent;
	
	public boolean initSnapin(InitSnapinInfo info){
		// Captured before the base initialisation so that showHelp has a window even if the page
		// is not created.
		parent = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
		if(super.initSnapin(info)){
			tabName = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_TAB");
			menuName = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_MENU");
			snapin_name = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_NAME");
			snapin_description = NCSStrings.getString("CLUSTER_RESOURCE_PRIORITY_PAGE_DESCRIPTION");
			// Resource priorities are only shown for clusters of version 260 or later.
			if(NCSNDS.getClusterVersion(nsObj)<260)
				return false;
			thePanel = new ClusterResourcePriorityPanel(this.info, this, nsObj);			
			return true;
		}
		return false;
	}
	
	public void showHelp(){
		shell.launchHelp("novellcs", "resource_priorities", parent);
	}
}
