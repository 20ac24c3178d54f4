package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Menu snapin that adds a File menu item to open the purge dialog for the selected database
 * object.
 */
public class DBPurgeMenuSnapin 	implements MenuSnapin, ActionListener {

	private Shell m_shell;
	private JFrame m_parentFrame;
	private MenuSnapinContext m_context;
	private ObjectEntry m_dboe;
	private JMenuItem showDBPurgeMenuItem;

	static ResourceBundle g_res = ResourceBundle.getBundle( "com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle" );

	/**
	 * Gets the snapin name of this snapin.
	 * @return String containing the snapin name of this snapin.
	 */
	public String getSnapinName() {

		// The snapin name is a fixed string. Only the description comes from the resource bundle.
		return "Purge TED Database Snapin";
	}

	/**
	 * Gets the description of this snapin.
	 * @return String containing the description of this snapin.
	 */
	public String getSnapinDescription() {

		return g_res.getString( "STR_DB_PURGE_MENU_SNAPIN_DESC" );
	}

	/**
	 * Initializes the snapin.
	 * @param in InitSnapinInfo containing the Shell reference and the MenuSnapinContext.
	 * @return boolean True if the initialization is successful.
	 */
	public boolean initSnapin(InitSnapinInfo in) {
		/* Disable this snapin for the Netware platform */

		if ((System.getProperty("os.name")).toLowerCase().startsWith("netware"))
		    return false;

		// Reached only off NetWare. On NetWare, returning false means no menu item is offered.
		m_shell = in.getShell();
		m_parentFrame = m_shell.getShellFrame();
		m_context = (MenuSnapinContext)in.getSnapinContext();
		// Only the first selected object is kept. Any other selected objects are ignored.
		m_dboe = m_context.getObjectCollection().getFirstElement();

		showDBPurgeMenuItem  = new JMenuItem();
		Loc.setText(showDBPurgeMenuItem, g_res.getString("STR_DB_PURGE_MENU_ITEM") );
		showDBPurgeMenuItem.addActionListener(this);

		setMenus();

		return true;
	}

	/**
	 * Called from both initSnapin and getMenuItems, so the item is enabled again each time the
	 * menu is requested.
	 */
	private void setMenus() {
  
		showDBPurgeMenuItem.setEnabled(true);
	}

  	/**
	 * Called when the snapin is shut down.
	 */
	public void shutdownSnapin() {
	    // Do nothing
	}

	/**
	 * Gets the menu items to be displayed for this snapin.
	 * @return array of menu items for this snapin.
	 */
	public JMenuItem[] getMenuItems() {

		// The same item instance is returned on every call.
		JMenuItem items[] = {showDBPurgeMenuItem};
		setMenus();
		return items;
	}

	/**
	 * Gets the menu location for the menu.
	 * @return String containing the menu location.
	 */
	public String getMenuLocation() {
		return "File";
	}

	/**
	 * util.event.ActionListener.actionPerformed( ActionEvent )
	 * 
	 * @param evt 
	 */
	public void actionPerformed(ActionEvent evt) {

		Object obj = evt.getSource();
        
        if (obj == showDBPurgeMenuItem) {
			// A fresh DSObject and dialog are made per click. launch blocks until the modal dialog
			// closes, and its result is not used.
			DSObject dsObject = new DSObject(m_dboe);
			DBPurgeDialog dlg = new DBPurgeDialog(m_shell, dsObject);
			dlg.launch();
        }
    }

}
