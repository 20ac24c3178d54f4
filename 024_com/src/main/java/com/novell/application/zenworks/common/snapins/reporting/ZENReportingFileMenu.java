/*
 * Adds a reporting item to the console's File menu and opens the reporting dialog when it is
 * chosen and a licence check passes. initSnapin stores the shell and context and registers for
 * selection changes, and selectionChanged keeps the first selected entry in m_oe. actionPerformed
 * runs a fresh ZENLicenceValidator against the first entry of the snapin context and stops on
 * either failure status. Otherwise it passes the detected product type and m_oe to
 * ZENReportingMenuHandler.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Just the File Menu Extension for Reporting functionality
 */

public class ZENReportingFileMenu implements MenuSnapin, ShellListener, ActionListener {

	private Shell m_shell;
	MenuSnapinContext m_snapinContext;
	/**
	 * Holds the first entry of the latest non-empty selection; an empty selection keeps the
	 * previous value. While it is still null, the handler returns without showing a dialog.
	 */
	private ObjectEntry m_oe;
	private JMenuItem m_reporting;

	protected static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

    public JMenuItem[] getMenuItems() {
		// A new item is built on every call, and m_reporting keeps only the latest one, which is
		// the one shutdownSnapin detaches.
		m_reporting = new JMenuItem();
		Loc.setText(m_reporting, g_res.getString("STR_REPORTING_MENU_ITEM"));
		m_reporting.addActionListener(this);
        return new JMenuItem[] { m_reporting };
    }

    public String getMenuLocation() {
        return "File";
    }

	public String getSnapinName() {
		return g_res.getString("STR_REPORTING_FILE_MENU_NAME");
	}

	public String getSnapinDescription() {
		return g_res.getString("STR_REPORTING_FILE_MENU_DESC");
	}

	public boolean initSnapin(InitSnapinInfo info) {
    	System.out.println("ZenReportingFileMenu:initSnapin:");
        m_shell = info.getShell();
        m_snapinContext = (MenuSnapinContext)info.getSnapinContext();
        // shutdownSnapin undoes this registration and also expects getMenuItems to have set
        // m_reporting.
        m_shell.addShellListener(this);

        return true;
    }

    public void shutdownSnapin() {
    	System.out.println("ZenReportingFileMenu:shutdownSnapin:");
    	m_reporting.removeActionListener(this);
    	m_shell.removeShellListener(this);
    }

    public void selectionChanged(ShellEvent event) {
        ObjectEntryCollection oclist = event.getObjectCollection();
        if ((oclist != null) && (!(oclist.hasNoElements()))) {
            m_oe = oclist.getFirstElement();
        }
    }

	public void actionPerformed(ActionEvent event){

		boolean licensefound = true;
		// The licence is checked against the context entry, while the dialog below opens on m_oe
		// from the selection listener.
		ObjectEntry obj = m_snapinContext.getObjectCollection().getFirstElement();
		
		System.out.println("ZenReportingFileMenu:actionPerformed: invoking ZENLicenceValidator");
		ZENLicenceValidator lv = new ZENLicenceValidator();
		int status = lv.checkForValidZENLicence(m_shell, obj);
		if(status == ZENLicenceValidator.STATUS_INVALIDLICENCE)
		{
			System.out.println("ZenReportingFileMenu:ZENLicenceValidator returned STATUS_INVALIDLICENCE");
			return;
		}
		else if(status == ZENLicenceValidator.STATUS_EXCEPTIONOCCURED)
		{
			System.out.println("ZenReportingFileMenu:ZENLicenceValidator returned STATUS_EXCEPTIONOCCURED");
			return;
		}
		// Read only after a successful check, so it holds one of the three valid installation
		// types.
		int zentype = lv.getZENLicenceType();
		ZENReportingMenuHandler.displayReportingDialog(m_shell, m_oe, zentype);

	}
}
