package com.novell.zenworks3x.desktop.inventory.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Test;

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
}
