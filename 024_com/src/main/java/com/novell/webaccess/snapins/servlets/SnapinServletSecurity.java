/*
 * Sets up the security property page of the servlet admin snap-ins. Once the superclass
 * initialization succeeds, it fills the inherited tab, menu and name fields, builds a
 * PanelServletSecurity tied to this snap-in and nsObj, and picks a help id from the application
 * type.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

public class SnapinServletSecurity extends ServletAdminPageSnapin {
	public SnapinServletSecurity() {
	}

	/**
	 * Set the Init resources for the snap-in
	 * 
	 * @param initializationInfo  initialization information
	 * @return success or not
	 */
	public boolean initSnapin(InitSnapinInfo initializationInfo) {
		// If the superclass setup fails, nothing here is assigned and the console gets false.
		if (!super.initSnapin(initializationInfo))
			return false;

		tabName = ResourceServlets.get("ServletBaseTab");
		menuName = ResourceServlets.get("ServletSecurityMenu");
		snapin_name = new String("SnapinServletSecurity");
		snapin_description = new String("SnapinServletSecurity Description");

		thePanel = new PanelServletSecurity(initializationInfo, this, nsObj);

		// Any application type other than WebAccess or Monitor gets an empty help id.
		if (m_applType.equals("GroupWise WebAccess Application"))
			helpId = "HELP_APP_WEBACCESS_SECURITY";
		else if (m_applType.equals("GroupWise Monitor Application"))
			helpId =  "HELP_APP_MONITOR_SECURITY";
		else
			helpId = "";

		return true;
	}
}
