package com.novell.managewise.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.desktop.inventory.registration.InventoryRegistration;
import com.novell.managewise.desktop.inventory.registration.InventoryRegistrationTest;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.snapins.DataExportInventoryTest;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * The map computer's Tools item "Inventory" after Configure DB on the segment (the test inventory
 * in its ready state): the item finds the inventory's computer by the map computer's MAC address
 * and opens its summary; FS1 runs NetWare, so the server tree, whose operating system node shows
 * the NetWare server's operating system.
 */
public class InventorySummaryMenuTest
{
    @Test(timeout = 90000)
    public void inventoryOnTheMapComputerOpensTheServerSummaryOfFs1() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DataExportInventoryTest inventory = new DataExportInventoryTest();
        inventory.inventory();
        try
        {
            MapServerFixture.start();
            final MainShell shell = MainShell.getInstance();
            shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
            shell.addRegistration(new RBSRegistration());
            shell.addRegistration(new AtlasSnRegistration());
            shell.addRegistration(new ObjectPropertiesRegistration());
            shell.addRegistration(new InventoryRegistration());
            InventoryRegistrationTest.configureDbOnTheSegment(shell);

            // FS1 on the map, its Tools > ZENworks Inventory > Inventory
            final ObjectEntry fs1 = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+303");
            shell.setTreeSelection(fs1);
            final JMenuItem[] item = new JMenuItem[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    item[0] = DataExportSnapinTest.find(shell.buildMenuBar(new DefaultObjectEntryCollection(fs1)).getComponents(), "Inventory");
                }
            });
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    item[0].doClick();
                }
            });
            final InfoDialogUI summary = (InfoDialogUI) SwingSearch.showingWindow(InfoDialogUI.class);
            assertNotNull("no summary window; dialog: " + DataExportSnapinTest.dialogText(), summary);
            assertTrue(summary.getTitle(), summary.getTitle().startsWith("Server Inventory [FS1] - Scan Time:"));

            // the server tree's Software > Operating Systems: the NetWare operating system
            final JTree tree = (JTree) SwingSearch.find(summary.getContentPane(), JTree.class);
            final List shown = new ArrayList();
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    TreeNode root = (TreeNode) tree.getModel().getRoot();
                    TreeNode scanned = root.getChildAt(0);
                    TreeNode software = scanned.getChildAt(1);
                    TreeNode os = software.getChildAt(1);
                    shown.add(software.getChildAt(2).toString());
                    tree.setSelectionPath(new TreePath(new Object[] { root, scanned, software, os }));
                    JTable table = (JTable) SwingSearch.find(summary.getContentPane(), JTable.class);
                    for (int i = 0; i < table.getRowCount(); i++)
                        shown.add(table.getValueAt(i, 0) + "=" + String.valueOf(table.getValueAt(i, 1)).trim());
                }
            });
            assertEquals("Netware Client", shown.get(0));
            assertTrue(shown.toString(), shown.contains("caption=NetWare 6.5"));
        }
        finally
        {
            InventoryRegistrationTest.forgetConfiguredDb();
            inventory.close();
        }
    }
}
