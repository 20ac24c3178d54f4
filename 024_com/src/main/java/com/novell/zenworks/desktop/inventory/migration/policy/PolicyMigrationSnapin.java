/*
 * Provides a console menu snap-in that adds one localized menu item at "Tools%ZENworks Inventory".
 * Choosing the item starts a PolicyMigrationPage on a new thread for the first currently selected
 * object. Display strings come from PolicyMigration_Resources, loaded in the constructor for the
 * default locale. initSnapin must run before the menu action fires, because it stores the Shell
 * that the listener reads. Its rights check always returns true, so initialization always
 * succeeds.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public final class PolicyMigrationSnapin implements MenuSnapin
{
    private ResourceBundle resources;
    private static 
    final String 
    RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.migration.policy.PolicyMigration_Resources";
    /**
     * Set as the menu item's action command; the listener does not read it.
     */
    private final static String ACTION = "ZEN2.0 Inventory Policy Migration";
    private final static int MISSING_RESOURCE = 1;
    private Shell shell = null;
    /**
     * Holds one item; getMenuItems puts a new JMenuItem with its own listener in this slot on
     * every call.
     */
    private JMenuItem[] menuItems = new JMenuItem[1];

    public PolicyMigrationSnapin()
    {
        // getBundle throws MissingResourceException if the bundle cannot be found, so construction
        // fails without PolicyMigration_Resources.
        this.resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, 
                Locale.getDefault());
    }

    public String getSnapinName()
    {
        return this.resources.getString("Key_String_PolicyMigration_SnapinName");
    }

    public String getSnapinDescription()
    {
        return this.resources.getString("Key_String_PolicyMigration_SnapinDescription");
    }

    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        boolean ok;
        this.shell = initInfo.getShell();
        ok = checkRights();
        if (!ok)
        {
            return false;
        }
        return true;
    }

    public void shutdownSnapin()
    {
        System.out.println("shutdown snapin called ");
    }

    public JMenuItem[] getMenuItems()
    {
        this.menuItems[0] = new JMenuItem();
        Loc.setText(this.menuItems[0], this.resources.getString("Key_String_MenuItem_Migration"));
        this.menuItems[0].setActionCommand(ACTION);
        this.menuItems[0].addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                System.out.println("actionPerformed:Policy Migration is called");
                try
                {
                    ObjectEntryCollection objectCollection = shell.getCurrentSelections();
                    ObjectEntry orgObj = null;
                    ObjectEntry currentSelection = null;
                    // Only the first selected object is passed on; any further selections are
                    // ignored.
                    currentSelection = objectCollection.elements().next();
                    // PolicyMigrationPage must be a Runnable; running it on its own thread lets
                    // the listener return at once.
                    Thread thread = new Thread(new PolicyMigrationPage(
                            currentSelection, shell));
                    thread.start();
                }
                catch (Exception ex)
                {
                    // Any failure from the shell or from building the page is only printed, and no
                    // thread is started.
                    ex.printStackTrace();
                }

            }
        });
        return this.menuItems;
    }

    public String getMenuLocation()
    {
        return "Tools%ZENworks Inventory";
    }

    private boolean checkRights()
    {
        return true;
    }
}
