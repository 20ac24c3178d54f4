/*
 * Initializes the WebPublisher base settings page. After the superclass setup succeeds, it sets
 * labels and names, builds a PanelWebPublisherServletBase from info and nsObj, and assigns one
 * fixed help id.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinWebPublisherServletBase extends ServletAdminPageSnapin {
	protected String m_helpTarget;

	public SnapinWebPublisherServletBase() {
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
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);
		tabName = ResourceServlets.get("ServletBaseTab");
		menuName = ResourceServlets.get("WebAccessServletMenu");
		m_helpTarget = "servletbaseinfopnl";

		snapin_name = new String("MySnapinPage");
		snapin_description = new String("MySnapinDesc");

		thePanel = new PanelWebPublisherServletBase(info, this, nsObj);

		// The help id is the same for every application type.
		helpId = "HELP_APP_WEBPUBLISHER_SETTINGS";
		
		return true;
	}
}
