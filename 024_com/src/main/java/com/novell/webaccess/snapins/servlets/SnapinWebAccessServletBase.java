/*
 * Initializes the WebAccess base settings page. After the superclass setup succeeds, it sets
 * labels and names, builds a PanelWebAccessServletBase from info and nsObj, and assigns one fixed
 * help id.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinWebAccessServletBase extends ServletAdminPageSnapin {
	protected String m_helpTarget;

	public SnapinWebAccessServletBase() {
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
		// Static Swing setting that makes all later popups heavyweight.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
		tabName = ResourceServlets.get("ServletBaseTab");
		menuName = ResourceServlets.get("WebAccessServletMenu");
		m_helpTarget = "servletbaseinfopnl";

		snapin_name = new String("MySnapinPage");
		snapin_description = new String("MySnapinDesc");
		
		if (info == null) {
		}
		if (nsObj == null) {
		}
		
		thePanel = new PanelWebAccessServletBase(info, this, nsObj);

		// This help id is fixed and does not depend on m_applType, unlike the other pages.
		helpId = "HELP_APP_WEBACCESS_SETTINGS";

		return true;
	}
}
