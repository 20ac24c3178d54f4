/*
 * Puts one Insert Software Package item on the console's File Actions menu and forwards a click to
 * SSPNamespaceMenuHandler.insertExistingPackage with the shell and the most recently selected
 * entry. initSnapin registers the object as a shell listener so selectionChanged can track the
 * first element of each non-empty selection; shutdownSnapin detaches both listeners.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class SSPNamespaceFileActionsMenu implements MenuSnapin,
                                                   ShellListener, 
                                                   ActionListener {
	/* Private class members */
    private Shell                   m_shell         = null;
    /**
     * Null until the first non-empty selection, and passed to the handler as null before then.
     */
    private ObjectEntry             m_oe            = null;

    private JMenuItem               m_insertSSP     = null;


    /*  ----------------------------------------------------
     * Begin MenuSnapin implementation
     *  ----------------------------------------------------*/
    /**
     * The menu items for this object
     */
    public JMenuItem[] getMenuItems() {
        // Each call builds a new item and adds this as its listener; only the latest is kept in
        // m_insertSSP, which shutdownSnapin expects to be set.
        m_insertSSP = new JMenuItem();
        Loc.setText(m_insertSSP, Res.getString("ALT_INSERT_SSP"));
        m_insertSSP.addActionListener(this);
        JMenuItem[] items = {m_insertSSP};
        return items;
    }

    public String getMenuLocation() {
        // Menu path for the item; the File New snap-in returns File%New.
        return "File%Actions";
    }

    /*  ----------------------------------------------------
     * Begin NamespaceSnapin implementation
     *          (enhanced by SnapinNamespace)
     *  ----------------------------------------------------*/
    public String getSnapinName() {
        return Res.getString("FILE_ACTIONS_MENU_NAME");
    }

    public String getSnapinDescription() {
        return Res.getString("FILE_ACTIONS_MENU_DESC");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
        m_shell = initSnapinInfo.getShell();
        m_shell.addShellListener(this);
        return true;
    }

    public void shutdownSnapin() {
        m_insertSSP.removeActionListener(this);
        m_shell.removeShellListener(this);
    }

    /*-------------------------------------------------------------
     * Begin ShellListener implementation
     *-------------------------------------------------------------*/
    public void selectionChanged( ShellEvent e) {
        ObjectEntryCollection oec = e.getObjectCollection();
        // A null collection is ignored as well, keeping the previous entry.
        if (oec != null)
        {
            // an empty selection keeps the previous entry
            if ( !oec.hasNoElements() )
            {
                //m_oe = the selected item
                m_oe = oec.getFirstElement();
            }
        }
    }

 
    public void actionPerformed( ActionEvent e) {
        // The entry passed may come from an earlier selection, because empty selections don't
        // clear m_oe.
        SSPNamespaceMenuHandler.insertExistingPackage(m_shell, m_oe);
    }


}
