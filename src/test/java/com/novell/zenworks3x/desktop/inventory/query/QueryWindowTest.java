package com.novell.zenworks3x.desktop.inventory.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.zenworks.desktop.inventory.summary.TreeHandlerForInventoryTest;

/**
 * The 3.x query window on the inventory database (PostgreSQL through the Sybase driver, as .ci/run
 * makes it): it opens, the attribute description (/Attribs.ser) gives the tree's classes their
 * attributes, and an advanced query row starts as Processor.Family with the families' codes.
 */
public class QueryWindowTest
{
    private static MainPanel window;

    @BeforeClass
    public static void open() throws Exception
    {
        Scanner sql = new Scanner(QueryWindowTest.class.getResourceAsStream("/inventory-db.sql"), "UTF-8").useDelimiter(";\\s*\n");
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        while (sql.hasNext())
        {
            s.execute(sql.next());
        }
        c.close();
        window = new MainPanel("dn", "", "localhost", 1, "com.sybase.jdbc.SybDriver",
                "jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb", "mw_dba", "invpass");
    }

    @AfterClass
    public static void close()
    {
        window.setVisible(false);
    }

    @Test
    public void theWindowOpensWithTheClassesAttributes()
    {
        assertTrue(window.isVisible());
        Vector attrs = window.inv.getColumnNames("ZENworks.ZENOperatingSystem");
        boolean version = false;
        for (int i = 0; i < attrs.size(); i++)
        {
            MWDTTypeValue t = (MWDTTypeValue) attrs.elementAt(i);
            version |= t.getAttrName().equals("Version") && t.getAttrType() == MWDTTypeValue.ATTR_TYPE_STRING;
        }
        assertTrue(version);
    }

    @Test
    public void anAdvancedRowQueriesAProcessorFamilyByItsCode()
    {
        AdvancedQueryPanel advanced = new AdvancedQueryPanel(null, window, 100, null, window.inv);
        // The first family in name order, "68000", is stored as code 98.
        assertEquals("(Processor.Family=98)", advanced.getQueryString());
    }

    /** Operating Systems > Name from the simple query's attribute browser, then text typed for its LIKE. */
    @Test
    public void aLikeValueKeepsEachQuoteDoubled() throws Exception
    {
        // The simple query's attribute browser, the first dialog of the window with a tree.
        JTree tree = null;
        Window[] owned = window.getOwnedWindows();
        for (int i = 0; tree == null && i < owned.length; i++)
            if (owned[i] instanceof JDialog)
                tree = (JTree) SwingSearch.find(((JDialog) owned[i]).getContentPane(), JTree.class);
        final JTree browser = tree;
        final TreePath os = TreeHandlerForInventoryTest.path(new TreePath(browser.getModel().getRoot()), "Operating Systems");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            browser.expandPath(os);
            browser.setSelectionPath(TreeHandlerForInventoryTest.path(os, "Name"));
            ((JButton) SwingSearch.find(browser.getTopLevelAncestor(), JButton.class, "OK")).doClick();
        } });
        JTextField like = (JTextField) SwingSearch.find(window.simpleQueryPanel, JTextField.class);
        like.setText("it''s");
        assertEquals("(ZENworks.ZENOperatingSystem.Name$'it''''s')", window.simpleQueryPanel.getQueryString());
        like.setText("'");
        assertEquals("(ZENworks.ZENOperatingSystem.Name$'''')", window.simpleQueryPanel.getQueryString());
    }
}
