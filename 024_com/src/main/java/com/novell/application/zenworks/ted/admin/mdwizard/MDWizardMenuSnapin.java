/*
 * Puts a single item on the Tools menu or on an object's popup menu that opens a new MDWizard
 * built on the console shell. initSnapin must run first, because it stores the shell, the context
 * and the selected objects and creates the item that getMenuItems and getMenuLocation later
 * return. The item is disabled when several objects are selected. Each click builds a fresh
 * wizard. shutdownSnapin detaches this listener from the item.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

//This is an entry point for the Manual Distribution Wizard. The menu is only enabled when a single object is selected

public class MDWizardMenuSnapin implements MenuSnapin, PopupMenuSnapin,
        ActionListener {
    /**
     * Console shell kept from initSnapin and passed to every wizard created on click.
     */
    private Shell shell;

    private JMenuItem manualMI;

    /**
     * Selected objects read once in initSnapin; later selection changes are not re-read here.
     */
    private ObjectEntryCollection collection;

    private SnapinContext context;

    public MDWizardMenuSnapin() {
    }

    public boolean initSnapin(InitSnapinInfo info) {
        shell = info.getShell();
        context = info.getSnapinContext();

        // A popup context and a menu-bar context expose the selection through different types, so
        // the cast follows the context kind; any non-popup context is cast to MenuSnapinContext
        // and must be one.
        if (context instanceof PopupMenuSnapinContext)
            collection = ((PopupMenuSnapinContext) context)
                    .getObjectCollection();
        else
            collection = ((MenuSnapinContext) context).getObjectCollection();

        manualMI = new JMenuItem();
        manualMI.addActionListener(this);
        Loc.setText(manualMI, TEDSnapins.getString("mdMenuItemKey"));
        // Enabled state is fixed at init time: with two objects selected the item is disabled,
        // with one it is enabled.
        if (collection.hasMultipleElements()) {
            manualMI.setEnabled(false);
        } else {
            manualMI.setEnabled(true);
        }
        return true;
    }

    public JMenuItem[] getMenuItems() {
        JMenuItem[] pMnuItems = new JMenuItem[1];
        pMnuItems[0] = manualMI;
        return pMnuItems;
    }

    /**
     * An empty string is returned for popup use, and the Tools submenu path only when the snapin
     * runs from the menu bar.
     */
    public String getMenuLocation() {
        if (context instanceof PopupMenuSnapinContext) {
            return "";

        }
        return "Tools%ZENworks Server Management";

    }

    public void shutdownSnapin() {
        manualMI.removeActionListener(this);

    }

    public String getSnapinName() {
        return TEDSnapins.getString("mdSnapinNameKey");
    }

    public String getSnapinDescription() {
        return TEDSnapins.getString("mdSnapinDesKey");
    }

    /**
     * No wizard instance is reused, so each click starts from a new MDWizard.
     */
    public void actionPerformed(ActionEvent ae) {
        MDWizard manualWizard = new MDWizard(shell);
        ((NWizard) manualWizard).show();

    }

}
