/*
 * Supplies one submenu to the console at the fixed location "Tools". Its localized label, name and
 * description are read from policypackage when an instance is created, and each getMenuItems call
 * builds a fresh JMenuPlus. initSnapin only stores the shell and snapin context, and the action
 * and shutdown hooks do nothing. The static getFullMenuName joins the untranslated location and
 * menu name, so its result does not depend on the localized label.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

/**
 *    zenUtilsMenuSnapin contains the definition for
 *    the ZENworks Utilities menu that is added to
 *    the Tools menu of the console.
 */
public final class zenUtilsMenuSnapin implements ActionListener, MenuSnapin
{

    ////////////////////////////////////////////////////////////////////////
    //
    // Miscellaneous member fields
    //
    ////////////////////////////////////////////////////////////////////////

    private final String snapinLabel =
    policypackage.getString("ZENUTILS_SNAPIN_LABEL");

    /**
     * These strings are read from policypackage as each instance is created, so the label, name
     * and description stay fixed for the life of the object.
     */
    private final String snapinName =
    policypackage.getString("ZENUTILS_SNAPIN_NAME");

    private final String snapinDescription =
    policypackage.getString("ZENUTILS_SNAPIN_DESCRIPTION");

    // menuLocation is affected by...
    // getMenuLocation()
    // getFullMenuName()
    private static final String menuLocation = "Tools";

    // menuName is affected by...
    // JMenuItem[] getMenuItems()
    // getFullMenuName()
    private static final String ZENUTILS_MENU_NAME = "ZENworks Utilities";

    private Shell         shell;
    private SnapinContext context;

    ////////////////////////////////////////////////////////////////////////
    //
    // The menu items being added to the Tools menu
    //
    ////////////////////////////////////////////////////////////////////////

    private JMenuPlus utilsMenu;

    ////////////////////////////////////////////////////////////////////////
    //
    //   Constructor
    //
    ////////////////////////////////////////////////////////////////////////

    public zenUtilsMenuSnapin()
    {
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //   Implementation of ActionListener Interface
    //
    ////////////////////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent ae)
    {
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //   Implementation of MenuSnapin Interface
    //
    ////////////////////////////////////////////////////////////////////////

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // Stores the shell and context and always returns true. getMenuItems reads neither, so it
        // works whether or not this has run.
        shell = snapinInfo.getShell();
        context = snapinInfo.getSnapinContext();
        return true;
    }

    public void shutdownSnapin ()
    {
    }

    public JMenuItem[] getMenuItems()
    {
        // A fresh JMenuPlus is made on every call and replaces utilsMenu. It gets the localized
        // label as its text but the fixed action command "ZENworks Utilities", the same name
        // getFullMenuName uses.
        utilsMenu = new JMenuPlus();
        Loc.setText( utilsMenu, snapinLabel );
        ((AbstractButton) utilsMenu).setActionCommand(ZENUTILS_MENU_NAME);

        JMenuItem[] utilsMenuItem = new JMenuItem[1];
        // The submenu is returned as the array's single element; this method adds no child items
        // to it.
        utilsMenuItem[0] = utilsMenu;

        return utilsMenuItem;
    }

    public String getMenuName()
    {
        // Returns the localized label, whereas getFullMenuName uses the untranslated constant, so
        // the two differ whenever the label is not exactly "ZENworks Utilities".
        return snapinLabel;
    }

    public String getMenuLocation()
    {
        return menuLocation;
    }

    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    public static String getFullMenuName()
    {
        // Joins location and name with a percent sign, giving "Tools%ZENworks Utilities". Because
        // it is static and built only from constants, it can be called without an instance or an
        // initSnapin call.
        return menuLocation + "%" + ZENUTILS_MENU_NAME;
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // Miscellaneous private members
    //
    ////////////////////////////////////////////////////////////////////////

    private final static int NAMESPACE_EXCEPTION = 2;

} // End of class zenUtilsMenuSnapin
