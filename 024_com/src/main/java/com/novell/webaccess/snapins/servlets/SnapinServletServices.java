/*
 * Initializes the services property page. After the superclass setup succeeds, it sets labels and
 * names, builds a PanelServletServices from the inherited info, nsObj and shell plus the flag
 * given to the constructor, and chooses a help id by application type.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinServletServices extends ServletAdminPageSnapin {
	protected String m_helpTarget;
	protected boolean m_defProviderNeeded = false;

	/**
	 * The flag is only stored here and handed to the panel in initSnapin.
	 */
	public SnapinServletServices(boolean defProviderNeeded) {
		m_defProviderNeeded = defProviderNeeded;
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
		// This is a static Swing setting: every popup created later in the JVM uses a heavyweight
		// window, so it can show above heavyweight components.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
		tabName = ResourceServlets.get("ServletBaseTab");
		menuName = ResourceServlets.get("ServletServicesMenu");
		m_helpTarget = "servletservicesinfopnl";

		snapin_name = new String("MySnapinPage");
		snapin_description = new String("MySnapinDesc");

		thePanel = new PanelServletServices(info, this, nsObj, shell, m_defProviderNeeded);

		// There is no final else, so for any other application type helpId keeps whatever value it
		// already had.
		if (m_applType.equals("GroupWise WebAccess Application"))
			helpId = "HELP_APP_WEBACCESS_SERVICES";
		else if (m_applType.equals("GroupWise WebPublisher Application"))
			helpId = "HELP_APP_WEBPUBLISHER_SERVICES";
		else if (m_applType.equals("GroupWise Monitor Application"))
			helpId = "HELP_APP_MONITOR_SERVICES";
		else if (m_applType.equals("Generic Application"))
			helpId = "HELP_APP_GENERIC_SERVICES";

		return true;
	}
}
