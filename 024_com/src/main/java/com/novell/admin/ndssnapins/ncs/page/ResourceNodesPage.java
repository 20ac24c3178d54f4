package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin showing the nodes of a cluster resource.
 *
 */
public final class ResourceNodesPage extends AdminPageSnapin
{
	private Window parent;

	/**
	 * Called by the console manager when this object is instantiated
	 *
	 * @param info -  an object that has information about the object handled
	 * @return <CODE>false</CODE> if a problem occurred while initializing
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
		// The parent window is kept so showHelp can own the help window.
		parent = context.getParentWindow();

		// If base initialisation fails, no names are set and no panel is created.
		if(super.initSnapin(info))
		{
			super.tabName = NCSStrings.getString("RESOURCE_NODES_PAGE_TAB");
			super.menuName = NCSStrings.getString("RESOURCE_NODES_PAGE_MENU");
			super.snapin_name = NCSStrings.getString("RESOURCE_NODES_PAGE_NAME");
			super.snapin_description  = NCSStrings.getString("RESOURCE_NODES_PAGE_DESCRIPTION");
			super.thePanel = new ResourceNodesPanel(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}

	/**
	 * Overrides the <CODE>showHelp()</CODE> method in <CODE>AdminPageSnapin</CODE>.
	 * <P>
	 * This method is called when the user clicks the Help button.
	 *
	 * @see com.novell.admin.common.snapins.AdminPageSnapin
	 */
	public void showHelp()
	{
		// The first two arguments are passed to launchHelp unchanged; they select the help content
		// to show.
		super.shell.launchHelp("novellcs", "resource_nodes", this.parent);
	}
}
