/*
 * Initializes the templates property page. After the superclass setup succeeds, it sets tab and
 * menu labels and names, builds a PanelServletTemplates from the inherited info and nsObj, and
 * maps the application type to a help id.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinServletTemplates extends ServletAdminPageSnapin {
	protected String m_helpTarget;

	public SnapinServletTemplates() {
	}
	
	/**
	 * Set the Init resources for the snap-in
	 * 
	 * @param initializationInfo  initialization information
	 * @return success or not
	 */
	public boolean initSnapin(InitSnapinInfo initializationInfo) {
		if ( !super.initSnapin(initializationInfo)) {
			return false;
		}
		// Static Swing switch to heavyweight popups; it affects every popup created afterwards,
		// not just this page's.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
		tabName = ResourceServlets.get("ServletBaseTab");
		menuName = ResourceServlets.get("ServletTemplatesMenu");
		m_helpTarget = "servlettemplatesinfopnl";

		snapin_name = new String("MySnapinPage");
		snapin_description = new String("MySnapinDesc");

		thePanel = new PanelServletTemplates(info, this, nsObj);

		// With no else branch, an unmatched application type leaves helpId unchanged.
		if (m_applType.equals("GroupWise WebAccess Application"))
			helpId = "HELP_APP_WEBACCESS_TEMPLATES";
		else if (m_applType.equals("GroupWise WebPublisher Application"))
			helpId = "HELP_APP_WEBPUBLISHER_TEMPLATES";
		else if (m_applType.equals("GroupWise Monitor Application"))
			helpId =  "HELP_APP_MONITOR_TEMPLATES";
		else if (m_applType.equals("Generic Application"))
			helpId = "HELP_APP_GENERIC_TEMPLATES";

		return true;
	}
}
