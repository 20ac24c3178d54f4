package com.novell.zenworks3x.desktop.inventory.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;

/**
 * The 3.x workstation inventory summary window, built as its main builds it but for a database
 * on this machine: the inventory tree of the workstation with the 3.x nodes (needs a display).
 */
public class InfoDialogUITest
{
    private static JTree findTree(Component c)
    {
        if (c instanceof JTree)
            return (JTree) c;
        if (c instanceof Container)
        {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++)
            {
                JTree t = findTree(children[i]);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    @Test
    public void showsTheInventoryTreeOfTheWorkstation() throws Exception
    {
        InfoDialogUI window = new InfoDialogUI();
        try
        {
            window.setInventory(true);
            window.setInvParams("ACME_TREE", "WS1.Sales.Acme", "127.0.0.1", 0);
            window.createUIComponents();
            JTree tree = findTree(window.getContentPane());
            assertNotNull(tree);
            TreeNode root = (TreeNode) tree.getModel().getRoot();
            assertEquals("Inventory Information", root.toString());
            TreeNode scanned = root.getChildAt(0);
            assertEquals("Hardware/Software Inventory", scanned.toString());
            TreeNode general = scanned.getChildAt(0);
            assertEquals("General", general.toString());
            // the 3.x tree's login node under General
            assertEquals("Domain", general.getChildAt(0).toString());
        }
        finally
        {
            window.dispose();
        }
    }

    /**
     * WS1's summary opened on the test inventory as the query's result window opens it; View >
     * Refresh rebuilds the scanned inventory in place of the one shown.
     */
    @Test(timeout = 60000)
    public void refreshRebuildsTheScannedInventoryInPlace() throws Exception
    {
        DBExportTest.inventory();
        final InfoDialogUI window = new InfoDialogUI();
        try
        {
            window.setInventory(true);
            window.setInvParams("mw_dba", "invpass", "ACME_TREE", "WS1.Sales.Acme", "localhost", 1, "",
                    "com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb", true);
            window.createUIComponents();
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { window.setVisible(true); } });
            while (window.getTitle().indexOf("Scan Time") == -1)
                Thread.sleep(100);
            JMenu view = window.getJMenuBar().getMenu(2);
            final JMenuItem refresh = view.getItem(0);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { refresh.doClick(); } });
            TreeNode root = (TreeNode) findTree(window.getContentPane()).getModel().getRoot();
            assertEquals(1, root.getChildCount());
            assertEquals("Hardware/Software Inventory", root.getChildAt(0).toString());
            assertEquals("General", root.getChildAt(0).getChildAt(0).toString());
        }
        finally
        {
            window.dispose();
        }
    }
}
