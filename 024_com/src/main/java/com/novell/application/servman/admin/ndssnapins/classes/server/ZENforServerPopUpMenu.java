/*
 * Offers the same browser launch as the File-menu snap-in from an object's popup menu. initSnapin
 * notes whether the first current selection is an NCP Server; getMenuItems builds one item,
 * enabled only when it is, and a click passes the popup context's selection to
 * ZENforServerMenuSnapin.checkObjects. initSnapin must run before getMenuItems, since the item's
 * state and the click handler read what it stores.
 */
package com.novell.application.servman.admin.ndssnapins.classes.server;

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
 * The pop up menu snapin to launch the ZENworks Server Management browser
 * for NCP Server objects 
 * 
 */
public class ZENforServerPopUpMenu implements PopupMenuSnapin {

    Shell shell=null;
    InitSnapinInfo info = null;
    /**
     * Set only in initSnapin and never cleared; stays false when there is no selection.
     */
    boolean isNCPServer = false;

    // the menu item shown in the popup menu
    JMenuItem menuItem;

    public JMenuItem[] getMenuItems()
    {
        menuItem = new JMenuItem(Res.getString("ZENWORKS_FOR_SERVER"));
        // Loc.setText is applied after the constructor's plain label, so its result is what shows.
        Loc.setText(menuItem, Res.getString("ZENWORKS_FOR_SERVER"));
        menuItem.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                launchBrowser();
            }
        });
        JMenuItem[] items = {menuItem};
        setMenus();
        return items;
    }

    public String getMenuLocation() {
        return "";
    }

    public String getSnapinName() {
       return Res.getString("POPUP_MENU_NAME");
    }

    public String getSnapinDescription() {
       return Res.getString("POPUP_MENU_DESC");
    }

    private void setMenus() {
        if (isNCPServer) {
            menuItem.setEnabled(true);
        }
        else {
            menuItem.setEnabled(false);
        }
    }
    public boolean initSnapin(InitSnapinInfo info)
    {
        this.shell     = info.getShell();
        this.info = info;
        ObjectEntry obj = null;
        // Reads the shell's current selections, not the popup context, so the flag reflects the
        // selection at init time.
        ObjectEntryCollection ojbs = shell.getCurrentSelections();
        if (ojbs!=null && !ojbs.hasNoElements()) {
            obj = ojbs.getFirstElement();
            String className = obj.getObjectType().getName();
            if (className.equalsIgnoreCase("NCP Server")) { //$NON-NLS-1$
                isNCPServer = true;
            }
        }
        return true;
    }
    
    public void shutdownSnapin()
    {
    }

    private void launchBrowser() {
        // The context is cast to PopupMenuSnapinContext, and the objects checked at click time
        // come from its collection.
        ObjectEntryCollection obc = ((PopupMenuSnapinContext)this.info.getSnapinContext()).getObjectCollection();
        ZENforServerMenuSnapin.checkObjects(this.shell, this.shell.getShellFrame(), obc);
    }  
}
