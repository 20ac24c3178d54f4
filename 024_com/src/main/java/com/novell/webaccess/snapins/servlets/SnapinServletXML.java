/*
 * Initializes the XML settings property page. After the superclass setup succeeds, it sets labels
 * and names, builds a PanelServletXML from info, nsObj and shell, and maps the application type to
 * a help id.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

public class SnapinServletXML extends ServletAdminPageSnapin {
	protected String m_helpTarget;
	protected String m_xmlTagName;

	public SnapinServletXML() {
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
		tabName = ResourceServlets.get("ServletBaseTab");
		menuName = ResourceServlets.get("ServletXMLMenu");
		m_helpTarget = "servletxmlinfopnl";

		snapin_name = new String("MySnapinPage");
		snapin_description = new String("MySnapinDesc");

		thePanel = new PanelServletXML(info, this, nsObj, shell);

		// WebAccess has no branch here, so for it, and for any unmatched type, helpId keeps its
		// earlier value.
		if (m_applType.equals("GroupWise WebPublisher Application"))
			helpId = "HELP_APP_WEBPUBLISHER_SETTINGS";
		else if (m_applType.equals("GroupWise Monitor Application"))
			helpId = "HELP_APP_MONITOR_SETTINGS";
		else if (m_applType.equals("Generic Application"))
			helpId = "HELP_APP_GENERIC_SETTINGS";

		return true;
	}
}
