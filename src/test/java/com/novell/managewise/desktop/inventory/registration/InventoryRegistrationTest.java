package com.novell.managewise.desktop.inventory.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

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
import com.novell.zenworks.desktop.common.ui.NList;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.query.QueryResult;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.inventory.summary.TreeHandlerForInventoryTest;
import com.novell.zenworks.desktop.snapins.DataExportInventoryTest;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * The inventory menus in the console with the map namespace: a map computer gets the Tools menu's
 * inventory submenu with the summary item (the computer has MAC addresses), Inventory Query and Inventory
 * Reports (the database item needs a container); with no inventory database chosen for the console the
 * query asks for one first; with one chosen it opens the query window for the shipped inventory,
 * whose Find lists a workstation of the test inventory.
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

    /**
     * Configure DB on the segment with the database object chosen (the test inventory in its ready
     * state), then Inventory Query: the query window for the workstations, as the shipped
     * /Query.properties names the inventory, the other choices locked; its Find on the first
     * criterion, Processor.Family Equal To Pentium III, lists the workstation WS1.
     */
    @Test(timeout = 60000)
    public void inventoryQueryAfterConfigureDbOpensTheQueryForWorkstations() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DataExportInventoryTest inventory = new DataExportInventoryTest();
        inventory.inventory();
        try
        {
            MapServerFixture.start();
            MainShell shell = MainShell.getInstance();
            shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
            shell.addRegistration(new RBSRegistration());
            shell.addRegistration(new AtlasSnRegistration());
            shell.addRegistration(new InventoryRegistration());
            JMenuBar bar = configureDbOnTheSegment(shell).getJMenuBar();

            final JMenuItem query = DataExportSnapinTest.find(bar.getComponents(), "Inventory Query");
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    query.doClick();
                }
            });
            Window shown = SwingSearch.showingWindow(MainPanel.class);
            assertNotNull(shown);
            assertTrue(((JRadioButton) SwingSearch.find(shown, JRadioButton.class, "Workstations")).isSelected());
            assertFalse(SwingSearch.find(shown, JRadioButton.class, "Servers").isEnabled());

            // Find on the window's own first criterion, Processor.Family, with WS1's family
            final List boxes = new ArrayList();
            SwingSearch.collect(shown, JComboBox.class, boxes);
            final JButton find = (JButton) SwingSearch.find(shown, JButton.class, "Find");
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    for (int i = 0; i < boxes.size(); i++)
                    {
                        JComboBox box = (JComboBox) boxes.get(i);
                        for (int j = 0; j < box.getItemCount(); j++)
                        {
                            if ("Pentium III [17]".equals(String.valueOf(box.getItemAt(j))))
                                box.setSelectedIndex(j);
                        }
                    }
                    find.doClick();
                }
            });
            NList found = (NList) SwingSearch.find((Container) SwingSearch.showingWindow(QueryResult.class), NList.class);
            for (int i = 0; i < 100 && found.getSelectedString() == null; i++)
                Thread.sleep(100);
            assertEquals("WS1", found.getSelectedString());

            // File > Advanced Inventory on WS1 opens its summary; the processor node shows its family
            final JMenuItem advanced = DataExportSnapinTest.find(
                ((RootPaneContainer) SwingSearch.showingWindow(QueryResult.class)).getRootPane().getJMenuBar().getComponents(),
                "Advanced Inventory");
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    advanced.doClick();
                }
            });
            final Window summary = SwingSearch.showingWindow(InfoDialogUI.class);
            assertNotNull(summary);
            assertTrue(((JFrame) summary).getTitle().startsWith("Workstation Inventory [WS1"));
            final JTree tree = (JTree) SwingSearch.find((Container) summary, JTree.class);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    tree.setSelectionPath(TreeHandlerForInventoryTest.path(new TreePath(tree.getModel().getRoot()), "Processor"));
                }
            });
            final List cells = new ArrayList();
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    JTable table = (JTable) SwingSearch.find((Container) summary, JTable.class);
                    for (int i = 0; i < table.getRowCount(); i++)
                        cells.add(table.getValueAt(i, 1));
                    summary.dispose();
                }
            });
            assertTrue(cells.toString(), cells.contains("Pentium III [17]"));
        }
        finally
        {
            forgetConfiguredDb();
            inventory.close();
        }
    }

    /**
     * Opens the segment's window and picks the database object with its Configure DB...; the
     * item says "ZENworks Database Configured.".
     */
    public static JFrame configureDbOnTheSegment(final MainShell shell) throws Exception
    {
        final ObjectEntry segment = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+300");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(segment);
            }
        });
        DataExportSnapinTest.find(frame[0].getJMenuBar().getComponents(), "Configure DB...").doClick();
        final Dialog configure = SwingSearch.showingDialog("Configure ZENworks Database");
        assertNotNull(configure);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // what Browse puts in the list for the database object picked
                DBConfiguratorDialog.appendDBObjectList("zendbDatabase.Services.Acme.ACME_TREE");
                ((AbstractButton) SwingSearch.find(configure, AbstractButton.class, "OK")).doClick();
            }
        });
        while (configure.isShowing())
            Thread.sleep(100);
        assertTrue(DataExportSnapinTest.dialogText().contains("ZENworks Database Configured."));
        return frame[0];
    }

    /** Forgets the console's chosen database, which the other tests begin without. */
    public static void forgetConfiguredDb() throws Exception
    {
        java.lang.reflect.Field config = DBConfigurator.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(null, null);
    }
}
