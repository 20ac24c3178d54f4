/*
 * Adds one item to the console's popup menu that opens a purge dialog for the object the menu was
 * raised on. initSnapin records the shell and the first selected entry, and builds the item.
 * getMenuItems hands that item to the console. On a click, actionPerformed wraps the recorded
 * entry in a DSObject and launches DBPurgeDialog on it.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class DBPurgePopupSnapin implements PopupMenuSnapin, ActionListener
{
    private Shell  m_shell;
    private JFrame m_parentFrame;
    private PopupMenuSnapinContext m_context;
    private ObjectEntry m_dboe;
    private JMenuItem showDBPurgeMenuItem;
    /**
     * Loaded once when the class is initialised. If the bundle cannot be found,
     * ResourceBundle.getBundle throws and the class fails to load.
     */
    static ResourceBundle g_res = ResourceBundle.getBundle(
        "com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle" );


    public String getSnapinName()
    {
        return "Purge TED Database Snapin";
    }

    public String getSnapinDescription()
    {
        return g_res.getString("STR_DB_PURGE_MENU_SNAPIN_DESC");
    }

    public boolean initSnapin( InitSnapinInfo info )
    {
        // Declines to load, leaving every field null, when the lowercased os.name property starts
        // with the tested prefix.
        if ( System.getProperty ( "os.name" ).toLowerCase().startsWith ( "netware" ) ) {
            return false;
        }
        m_shell = info.getShell();
        m_parentFrame = m_shell.getShellFrame();
        m_context =  (PopupMenuSnapinContext)info.getSnapinContext();
        // Only the first selected entry is kept, so a purge launched from a multi-selection acts
        // on that one object.
        m_dboe = m_context.getObjectCollection().getFirstElement();
        showDBPurgeMenuItem = new JMenuItem();
        Loc.setText ( showDBPurgeMenuItem, g_res.getString("STR_DB_PURGE_MENU_ITEM") );
        // The snapin is its own listener, and actionPerformed tells its item apart by comparing
        // the event source.
        showDBPurgeMenuItem.addActionListener( this );
        setMenus();

        return true;
    }

    private void setMenus()
    {
        showDBPurgeMenuItem.setEnabled ( true );
    }


    // called when the snapin is being shutdown
    public void shutdownSnapin() {
    }

    // returns the menu items that this snapin wishes to show
    public JMenuItem[] getMenuItems() {
        JMenuItem[] mi =
        {
            showDBPurgeMenuItem
        };
        // Enables the item again each time the menu is requested, since setMenus always sets it
        // enabled.
        setMenus();

        return mi;
    }

    // returns the menu location that the snapin should use
    public String getMenuLocation() {
        return "";
    }


    public void actionPerformed(ActionEvent e) {
        if ( e.getSource ( ) == showDBPurgeMenuItem )
        {
            // The entry was captured in initSnapin, so the dialog opens for the object selected
            // when the snapin was initialised.
            DSObject dso = new DSObject ( m_dboe );
            DBPurgeDialog dbpd = new DBPurgeDialog ( m_shell, dso );
            dbpd.launch ( );
        }
    }
}
