/*
 * Adds a Tools menu entry that opens a password-based remote management dialog for Windows.
 * getRegistration registers the class name under the global menu-snapin scope. initSnapin stores
 * the shell and the first object of the menu context's collection. getMenuItems builds a submenu
 * whose item sends clicks to actionPerformed, which needs both stored values.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PasswordSnapin implements MenuSnapin, Registration, ActionListener
{

    /**
     * A new dialog is built on each click for the stored object entry. A null shell throws
     * NullPointerException here, so initSnapin must have stored it first.
     */
    public void actionPerformed(ActionEvent evt)
    {
        PasswordSnapinDialog dialog = new PasswordSnapinDialog(oe);
        dialog.setParentFrame(shell.getShellFrame());
        // When the dialog closes, focus goes back to the shell's main frame and a line is printed
        // to standard output.
        dialog.addWindowListener(new WindowAdapter()
        {

            public void windowClosing(WindowEvent e)
            {
                shell.getShellFrame().requestFocus();
                System.out.println("Password-based Remote Management for Windows snapin closed");
            }

        });
        PasswordSnapinDialog.placeComponentAtCenter(dialog, null);
        System.out.println("Password-based Remote Management for Windows snapin launched");
    }


    public JMenuItem[] getMenuItems()
    {
        // The array's one element is the JMenu itself, since a JMenu is a JMenuItem, so the caller
        // receives a submenu holding the single Windows item.
        JMenuItem menuItemArray[] = new JMenuItem[1];
        javax.swing.JMenu menu = new JMenu();
        // Both texts are passed to Loc.setText with their '&' characters left in, rather than
        // being set on the components directly.
        Loc.setText(menu, resource.getString("Key_String_RemoteManagementMenu"));
        JMenuItem jmi = new JMenuItem();
        Loc.setText(jmi, resource.getString("Key_String_WindowsMenuItem"));
        jmi.addActionListener(this);
        menu.add(jmi);
        menuItemArray[0] = menu;
        return menuItemArray;
    }


    public String getMenuLocation()
    {
        return "Tools";
    }


    public RegistrationItem[] getRegistration()
    {
        RegistrationItem registrationItemArray[] = new RegistrationItem[1];
        GlobalScope globalScope = new GlobalScope(Shell.SNAPIN_MENU);
        registrationItemArray[0] = new RegistrationItem(globalScope, this.getClass().getName());
        return registrationItemArray;
    }


    public String getSnapinDescription()
    {
        return resource.getString("Key_String_SnapinDescription");
    }


    public String getSnapinName()
    {
        return resource.getString("Key_String_SnapinName");
    }


    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean rc;
        try
        {
            this.shell = info.getShell();
            MenuSnapinContext context = (MenuSnapinContext) info.getSnapinContext();
            // Only the first element of the collection is kept. An exception from any of these
            // steps is caught, leaving shell or oe unset if it came before their assignment.
            this.oe = context.getObjectCollection().elements().next();
            rc = true;
        } catch (Exception e)
        {
            rc = true;
        }
        return rc;
    }


    public void shutdownSnapin()
    {
    }


    Shell shell;

    private ObjectEntry oe;
    /**
     * Loaded once at class initialization for the default locale. A missing bundle stops the class
     * from initializing, and getString throws MissingResourceException for an absent key.
     */
    static final ResourceBundle resource = ResourceBundle
            .getBundle("com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin.PasswordSnapinBundle");

}
