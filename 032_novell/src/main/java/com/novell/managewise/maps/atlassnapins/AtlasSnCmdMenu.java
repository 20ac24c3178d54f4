/*
 * Adds a single "Find" command to the console's View menu, and to the top of a popup menu.
 * Selecting it opens an AtlasSnFindDialog on the shell set in initSnapin. Each item's listener
 * holds its array index, and adding one maps index 0 to m_FIND.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class AtlasSnCmdMenu
    implements
        MenuSnapin,
        PopupMenuSnapin
{
    /********************************************************************
     * Class attributes
     ********************************************************************/

    protected Shell        shell;
    /**
     * Kept so getMenuLocation can tell a popup menu from the main menu.
     */
    protected InitSnapinInfo initSnapinInfo;

    /********************************************************************
     * Members
     ********************************************************************/

    protected String[]     m_cmdMenu = { AtlasHelper
            .getResourceString("Find") };

    /**
     * Equal to the Find item's index 0 plus one, which is what the listener switches on.
     */
    protected static final int    m_FIND    = 1;

    /**
     * Holds the most recent dialog; each click replaces it.
     */
    AtlasSnFindDialog m_findDialog;

    /**
     * One listener per menu item, created with the item's position in m_cmdMenu.
     */
    class CmdMenuListener
        implements
            ActionListener
    {
        int menuID;

        CmdMenuListener(int ID)
        {
            menuID = ID;
        }

        public void actionPerformed(ActionEvent e)
        {
            // Switch on menuID; just add 1 because we defined m_FIND = 1.
            //
            switch (menuID + 1)
            {
                	// Index 0 plus one matches m_FIND; other indexes do nothing.
                	case m_FIND:
                    // shell must have been set by initSnapin before the item is clicked.
                    m_findDialog = new AtlasSnFindDialog(shell, true);
                    break;
            } // end switch
        } // end actionPerformed
    } // end CmdMenuListener class

    /********************************************************************
     * AbstractSnapin Interface methods
     ********************************************************************/

    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("CommandMenu");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("CommandMenuDescription");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        this.initSnapinInfo = initSnapinInfo;
        shell = this.initSnapinInfo.getShell();
        return true;
    }

    public void shutdownSnapin()
    {

    }

    /********************************************************************
     * Menu Snapin interface methods
     ********************************************************************/
    public JMenuItem[] getMenuItems()
    {
        // One item per label; the label text is set through Loc and NConeFactory, and the item's
        // index is bound into its listener.
        JMenuItem[] menuItems = new JMenuItem[m_cmdMenu.length];
        for (int i = 0; i < m_cmdMenu.length; i++)
        {
            menuItems[i] = new JMenuItem();
            Loc.setText(menuItems[i], m_cmdMenu[i]);
            NConeFactory.novellJMenuItem(menuItems[i], m_cmdMenu[i], "");
            menuItems[i].addActionListener(new CmdMenuListener(i));
        }
        return menuItems;
    }

    public String getMenuLocation()
    {
        // Popup snapins return "" for the top level of the popup; any other snapin type places the
        // items under "View".
        if (initSnapinInfo.getSnapinType().equals((Shell.SNAPIN_POPUP_MENU)))
        {
            return "";
        }
        else
        {
            return "View";
        }
    }
}
