package com.novell.zenworks.desktop.inventory.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.zenworks.desktop.snapins.DataExportInventoryTest;

/**
 * WS1's inventory summary as the query's result window opens it for a database object (the test
 * inventory in its ready state): selecting the Network node lists each network instance, a LAN
 * endpoint bound to protocol endpoints, with IP, IPX and MAC children that are queried by the
 * instance's MAC address.
 */
public class TreeHandlerForInventoryTest
{
    @Test(timeout = 60000)
    public void theNetworkNodeListsWS1sAdapterWithItsBoundAddresses() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DataExportInventoryTest inventory = new DataExportInventoryTest();
        inventory.inventory();
        try
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    new InfoDialogUI("mw_dba", "invpass", "WS1.4294967297", "localhost", 0, "", "com.sybase.jdbc.SybDriver",
                        "jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb", true).startSummary();
                }
            });
            JFrame window = (JFrame) SwingSearch.showingWindow(InfoDialogUI.class);
            assertNotNull(window);
            final JTree tree = (JTree) SwingSearch.find(window.getContentPane(), JTree.class);
            TreePath network = path(new TreePath(tree.getModel().getRoot()), "Network");
            select(tree, network);
            TreePath instance = path(network, "Network(1)");
            assertNotNull(children((TreeNode) network.getLastPathComponent()), instance);
            assertEquals("[IP, IPX, MAC]", children((TreeNode) instance.getLastPathComponent()));

            select(tree, path(instance, "IP"));
            JTable table = (JTable) SwingSearch.find(window.getContentPane(), JTable.class);
            assertEquals("IP Address", table.getValueAt(0, 0));
            assertEquals("192.168.10.21", String.valueOf(table.getValueAt(0, 1)).trim());
            select(tree, path(instance, "MAC"));
            assertEquals("0050DA4C1A2B", String.valueOf(table.getValueAt(0, 1)).trim());
        }
        finally
        {
            inventory.close();
        }
    }

    @Test
    public void aNodeWithoutAnIconIsDrawnWithItsName()
    {
        JLabel row = (JLabel) new InvTreeCellRenderer().getTreeCellRendererComponent(new JTree(), new InventoryNode("Disk"),
            false, false, true, 0, false);
        assertEquals("Disk", row.getText());
    }

    /** The path of the first node of that name below the given one. */
    public static TreePath path(TreePath from, String name)
    {
        TreeNode node = (TreeNode) from.getLastPathComponent();
        if (name.equals(node.toString()))
            return from;
        for (int i = 0; i < node.getChildCount(); i++)
        {
            TreePath found = path(from.pathByAddingChild(node.getChildAt(i)), name);
            if (found != null)
                return found;
        }
        return null;
    }

    private static void select(final JTree tree, final TreePath path) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tree.setSelectionPath(path);
            }
        });
    }

    private static String children(TreeNode node)
    {
        StringBuffer names = new StringBuffer("[");
        for (int i = 0; i < node.getChildCount(); i++)
            names.append(i == 0 ? "" : ", ").append(node.getChildAt(i));
        return names.append("]").toString();
    }
}
