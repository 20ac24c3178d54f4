package com.novell.managewise.desktop.inventory.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.desktop.inventory.snapins.ConfigureDBMenu;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;

/**
 * The inventory menus in the console with the map namespace: a map computer gets the Tools menu's
 * inventory submenu with the summary item (the computer has MAC addresses), Inventory Query and Inventory
 * Reports (the database item needs a container); with no inventory database chosen for the console the
 * query asks for one first.
 */
public class InventoryRegistrationTest
{
    @Test(timeout = 60000)
    public void aMapComputerGetsTheQueryAndReportsMenusAndTheQueryAsksForTheDatabase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapServerFixture.start();
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new InventoryRegistration());
        final ObjectEntry fs1 = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+303");
        shell.setTreeSelection(fs1);
        final List items = new ArrayList();
        final JMenuItem[] query = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(fs1));
                for (int i = 0; i < bar.getMenuCount(); i++)
                {
                    for (int j = 0; "Tools".equals(bar.getMenu(i).getText()) && j < bar.getMenu(i).getItemCount(); j++)
                    {
                        if (bar.getMenu(i).getItem(j) instanceof JMenu && "ZENworks Inventory".equals(bar.getMenu(i).getItem(j).getText()))
                        {
                            JMenu inventory = (JMenu)bar.getMenu(i).getItem(j);
                            for (int k = 0; k < inventory.getItemCount(); k++)
                            {
                                items.add(inventory.getItem(k).getText());
                                if ("Inventory Query".equals(inventory.getItem(k).getText()))
                                    query[0] = inventory.getItem(k);
                            }
                        }
                    }
                }
            }
        });
        assertEquals("[Inventory, Inventory Query, Inventory Reports]", items.toString());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                query[0].doClick();
            }
        });
        final Dialog shown = SwingSearch.showingDialog("Inventory Query");
        assertNotNull(shown);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.dispose();
            }
        });
    }

    /**
     * Configure DB on a map container (the segment): the item takes the tree from the segment's full
     * name (its site's "NDS://TREE/..." name) and opens the database configurator at the tree.
     */
    @Test(timeout = 60000)
    public void configureDbOnAMapContainerOpensTheConfiguratorAtTheTree() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new InventoryRegistration());
        ObjectEntry segment = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+300");
        shell.setTreeSelection(segment);
        // the item as the host gives it: initialized with the tree selection
        ConfigureDBMenu menu = new ConfigureDBMenu();
        assertEquals(true, menu.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU,
            new MenuSnapinContext(new DefaultObjectEntryCollection(segment)))));
        menu.getMenuItems()[0].doClick();
        final Dialog shown = SwingSearch.showingDialog("Configure ZENworks Database");
        assertNotNull(shown);
        java.lang.reflect.Field selection = DBConfiguratorDialog.class.getDeclaredField("selection");
        selection.setAccessible(true);
        assertEquals("ACME_TREE", ((ObjectEntry)selection.get(null)).getFullName());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.dispose();
            }
        });
    }
}
