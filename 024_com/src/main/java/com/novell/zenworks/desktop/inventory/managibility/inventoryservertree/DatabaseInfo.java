package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.Shell;

import javax.swing.ImageIcon;

/** 	Aspect of the ServerInfo object that represents the database
 */
class DatabaseInfo extends Info
{
    // whether we show the connections to the db object
    private boolean showConn = true;

    /**
     * The entry must be set first; the shell's icon for it is cast to ImageIcon.
     */
    public void setInfoImage(Shell shell)
    {
        image = ((ImageIcon)shell.getDisplayIcon(getInfoObjectEntry())).getImage();
    }
    /**
     * Starts true; each toggle flips it.
     */
    public boolean showConnections()
    {
        return showConn;
    }

    public void toggleConnectionsStatus()
    {
        showConn = !showConn;
    }
}
