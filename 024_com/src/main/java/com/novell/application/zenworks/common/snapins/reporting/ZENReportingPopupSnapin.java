/*
 * Adds a reporting item to the console's popup menu and opens the reporting dialog for the first
 * selected entry once a licence check passes. initSnapin creates the single menu item and stores
 * the shell and popup context. getMenuItems returns that same item each time, so initSnapin has to
 * run first. On activation, a fresh ZENLicenceValidator checks the first entry of the context, and
 * either failure status ends the action. Otherwise the detected product type goes to
 * ZENReportingMenuHandler together with the context's first entry.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Implementation of the interface <code>PopupMenuSnapin</code>.
 */
public class ZENReportingPopupSnapin implements PopupMenuSnapin, ActionListener {
    //--------------------------------------------------------------------------
    //  Instance Variables
    //--------------------------------------------------------------------------

    /** The Shell interface for interacting with ConsoleOne */
    private Shell m_shell;
    /**
     * Supplies the selected entries at the moment the menu item is chosen.
     */
    private PopupMenuSnapinContext m_context;
    /**
     * Created once in initSnapin; actionPerformed compares the event source against it.
     */
    private JMenuItem showReportingMenuItem;


	protected static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

	/**
	 * Get the name of this snap-in.  Other snap-ins may query this.
	 */
	public String getSnapinName() {
		return g_res.getString("STR_REPORTING_POPUP_SNAPIN_NAME");
	}

	/**
	 * Get the text description of this snap-in.  Other snap-ins may query this.
	 */
	public String getSnapinDescription() {
		return g_res.getString("STR_REPORTING_MENU_SNAPIN_DESC");
	}

    public boolean initSnapin(InitSnapinInfo info) {
        m_shell = info.getShell();
        m_context = (PopupMenuSnapinContext)info.getSnapinContext();
        showReportingMenuItem = new JMenuItem();
        Loc.setText(showReportingMenuItem, g_res.getString("STR_REPORTING_MENU_ITEM"));
        showReportingMenuItem.addActionListener(this);
        return true;
    }

    public void shutdownSnapin() {
        // Do nothing in this implementation
    }

    public JMenuItem[] getMenuItems() {
        return new JMenuItem[] {showReportingMenuItem};
    }

    public String getMenuLocation() {
        return "";
    }

    public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
        // Events from any other source are ignored.
        if (actionEvent.getSource() == showReportingMenuItem) {


			boolean licensefound = true;

			// Used only for the licence check; the dialog gets the first entry again from a fresh
			// read of the collection below.
			ObjectEntry obj = m_context.getObjectCollection().getFirstElement();
			ZENLicenceValidator lv = new ZENLicenceValidator();
			int status = lv.checkForValidZENLicence(m_shell, obj);
			if(status == ZENLicenceValidator.STATUS_INVALIDLICENCE)
			{
				System.out.println("ZENReportingPopupSnapin:ZENLicenceValidator returned STATUS_INVALIDLICENCE");
				return;
			}
			else if(status == ZENLicenceValidator.STATUS_EXCEPTIONOCCURED)
			{
				System.out.println("ZENReportingPopupSnapin:ZENLicenceValidator returned STATUS_EXCEPTIONOCCURED");
				return;
			}		

            // A null or empty collection ends the action without a dialog. This test comes after
            // the licence check has already run.
            ObjectEntryCollection objEntryColllection = m_context.getObjectCollection();
            if ((objEntryColllection == null) || (objEntryColllection.hasNoElements())) {
                return;
            }
			
			// Holds one of the three valid types here, since both failure statuses have already
			// returned above.
			int zentype = lv.getZENLicenceType();
            ZENReportingMenuHandler.displayReportingDialog(m_shell, objEntryColllection.getFirstElement(),zentype);
        }
    }
}
