/*
 * The first property page of an application object. SnapinServlet.getSnapins passes in field flags
 * and a panel height through the constructor. After the superclass init succeeds, initSnapin
 * builds a PanelServletBase, shows or hides its optional fields according to those flags, and
 * picks a help id that matches the object's application type.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;

import javax.swing.JPopupMenu;

public class SnapinServletBase extends ServletAdminPageSnapin {
	protected String m_helpTarget = null;
	private boolean m_timeout = true;
	private boolean m_security = true;
	private boolean m_fop = true;
	private boolean m_lourl = true;
	private boolean m_eaa = true;
	/**
	 * Left at 0 when the no-argument constructor is used.
	 */
	private int m_panelHeight;

	public SnapinServletBase() {
	}

	public SnapinServletBase(boolean timeout, boolean security, boolean fop,
			boolean lourl, boolean eaa, int height) {
		this();
		m_timeout = timeout;
		m_security = security;
		m_fop = fop;
		m_lourl = lourl;
		m_eaa = eaa;
		m_panelHeight = height;
	}

	/**
	 * initSnapin
	 */
	public boolean initSnapin(InitSnapinInfo initInfo) {
		PanelServletBase prominentPanel = null;
		boolean bRet;

		// All page setup depends on the superclass init; if it fails, no panel is built and false
		// is returned.
		bRet = super.initSnapin(initInfo);
		if (bRet) {
			// This is a global Swing setting: popup menus created afterwards anywhere in the
			// process are heavyweight.
			JPopupMenu.setDefaultLightWeightPopupEnabled(false);
			tabName = ResourceServlets.get("ServletBaseTab");
			menuName = ResourceServlets.get("ServletBaseMenu");
			snapin_name = new String("MySnapinPage");
			snapin_description = new String("MySnapinDesc");
			m_helpTarget = "servletbaseinfopnl";
			// info and nsObj are superclass fields filled by super.initSnapin, so the panel must
			// be built after that call.
			prominentPanel = new PanelServletBase(info, this, nsObj);
			prominentPanel.enableAdminAccess(m_eaa);
			prominentPanel.enableSecurityTOP(m_security);
			prominentPanel.enableLogoutURL(m_lourl);
			prominentPanel.enableFileUploadPath(m_fop);
			prominentPanel.setPanelHeight(m_panelHeight);
			thePanel = prominentPanel;
			// The help id is chosen by matching the application type against four names; if none
			// matches, helpId keeps its previous value.
			if (m_applType
					.equals("GroupWise WebAccess Application")) {
				helpId = "HELP_APP_WEBACCESS_ENVIRONMENT";
			} else if (m_applType
					.equals("GroupWise WebPublisher Application")) {
				helpId = "HELP_APP_WEBPUBLISHER_ENVIRONMENT";
			} else if (m_applType
					.equals("GroupWise Monitor Application")) {
				helpId = "HELP_APP_MONITOR_ENVIRONMENT";
			} else if (m_applType
					.equals("Generic Application")) {
				helpId = "HELP_APP_GENERIC_ENVIRONMENT";
			}
			return true;
		}
		return false;
	}
}
