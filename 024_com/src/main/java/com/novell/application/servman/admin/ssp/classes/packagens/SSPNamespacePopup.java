package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Popup menu snapin offering to create a new software package or
 * insert an existing one.
 */
public class SSPNamespacePopup implements PopupMenuSnapin,
                                          ActionListener
{
    // Handle to the shell for this snapin
    private Shell m_shell;

    // Handle to the selected object
    private ObjectEntry m_oe;

    // Menu items to be returned
    private JMenuItem m_createSSP;
    private JMenuItem m_insertSSP;

    /**
     * This creates, localizes, and returns the menu items to be displayed.
     * <P>
     * @return      the menu items to be displayed.
     */
    public JMenuItem[] getMenuItems()
    {
        // New items are built on every call and replace the fields; actionPerformed matches by
        // reference, so only the items from the latest call trigger an action.
        m_createSSP = new JMenuItem();
        Loc.setText(m_createSSP, Res.getString("ALT_NEW_SSP"));
        m_insertSSP = new JMenuItem();
        Loc.setText(m_insertSSP, Res.getString("ALT_INSERT_SSP"));
        m_createSSP.addActionListener(this);
        m_insertSSP.addActionListener(this);
        return (new JMenuItem[] {m_createSSP, m_insertSSP});
    }

   /**
     * Returns the location to insert these menu items into the menu tree
     * <P>
     * @return      the menu tree location string.
     */
    public String getMenuLocation()
    {
        return "";
    }

    /**
     * Returns the name of this snapin
     * <P>
     * @return      the name of the snapin.
     */
    public String getSnapinName()
    {
        return Res.getString("POPUP_MENU_NAME");
    }

    /**
     * Returns the Snapin description for use in tooltips
     * <P>
     * @return      the description of the snapin.
     */
    public String getSnapinDescription()
    {
        return Res.getString("POPUP_MENU_DESC");
    }

    /**
     * Initializes this snapin.
     * <P>
     * @param info the Snapin data for this extension.
     * @return true if initialization was successful and false otherwise.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Define the shell for our obtaining things later.
        m_shell = info.getShell();

        // Obtain the object collection for this initialization.
        ObjectEntryCollection oec = ((PopupMenuSnapinContext)info.getSnapinContext()).getObjectCollection();
        // With nothing in the collection the current tree selection is used as the object
        // passed to both handlers.
        if (oec.hasNoElements())
        {
            // There are no elements selected, show property about tree selection
            oec = new DefaultObjectEntryCollection(new ObjectEntry[]
            {
                m_shell.getTreeSelection()
            });
        }
        m_oe = oec.getFirstElement();
        return true;
    }

    /**
     * Shuts down this snapin.
     */
    public void shutdownSnapin()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
        Object o = e.getSource();

        // The source is compared by reference against the current menu items; any other source is
        // ignored.
        if (o == m_createSSP)
        {
            SSPNamespaceMenuHandler.createNewPackage(m_shell, m_oe);
        }
        else if (o == m_insertSSP)
        {
            SSPNamespaceMenuHandler.insertExistingPackage(m_shell, m_oe);
        }
    }
}
