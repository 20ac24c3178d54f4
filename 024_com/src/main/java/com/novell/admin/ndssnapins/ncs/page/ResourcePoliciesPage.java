/*
 * A property page snapin for resource policies that supplies the tab, menu, name and description
 * text, builds a ResourcePoliciesPanel for the object, and opens help tied to the console's parent
 * window.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class ResourcePoliciesPage extends AdminPageSnapin
{
	private Window parent;

	public boolean initSnapin(InitSnapinInfo initialInfo)
	{
		// The parent window is saved before base initialization so that showHelp can use it later.
		parent = ((PageSnapinContext)initialInfo.getSnapinContext()).getParentWindow();

		if (super.initSnapin(initialInfo))
		{
			tabName = NCSStrings.getString("RESOURCE_POLICIES_PAGE_TAB");
			menuName = NCSStrings.getString("RESOURCE_POLICIES_PAGE_MENU");
			snapin_name = NCSStrings.getString("RESOURCE_POLICIES_PAGE_NAME");
			snapin_description = NCSStrings.getString("RESOURCE_POLICIES_PAGE_DESCRIPTION");

			thePanel = new ResourcePoliciesPanel(info, this, nsObj);
			return true;
		}
		return false;
	}

	/**
	 * Opens the "resource_policies" topic of the "novellcs" help set over the saved parent window.
	 */
	public void showHelp()
	{
		(shell).launchHelp("novellcs", "resource_policies", parent);
	}
}
