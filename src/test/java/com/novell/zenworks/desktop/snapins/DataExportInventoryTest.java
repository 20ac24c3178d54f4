package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;
import com.novell.zenworks.desktop.inventory.query.DefineCriteria;
import com.novell.zenworks.desktop.inventory.query.ExportAttributes;
import com.novell.zenworks.desktop.inventory.query.InventoryNode;
import com.novell.zenworks.desktop.inventory.query.SubScriptedPanel;

/**
 * The data export on the test inventory (inventory-db.sql, its housekeeping row in the ready state),
 * as the console host starts it after Configure DB on the database object: the wizard's attribute
 * page offers the columns of the inventory's classes, and the export of all of them writes a row a
 * workstation; a new query's criteria narrow it.
 */
public class DataExportInventoryTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void inventory() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DBExportTest.inventory();
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.createStatement().execute("CREATE TABLE mw_dba.housekeeping (productid integer, version varchar(16), state integer)");
        c.createStatement().execute("INSERT INTO mw_dba.housekeeping VALUES (100, '5.3', 19)");
        c.close();
    }

    /** Other tests' inventory has no housekeeping row. */
    @After
    public void close() throws Exception
    {
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { w.dispose(); } });
        }
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.close();
    }

    /** Configure DB on the database object, then its Tools item "Data Export...": the wizard. */
    private static DataExportWizard wizard() throws Exception
    {
        return (DataExportWizard)databaseTool(new DataExportSnapin(), "Data Export...", DataExportWizard.class);
    }

    /** Configure DB on the database object, then the Tools item of that text the registration adds: the window of that type it opens. */
    static Window databaseTool(Registration tool, String text, Class type) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InvApplRegistrator());
        shell.addRegistration(tool);
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(db));
        final JMenuItem configure = DataExportSnapinTest.find(popup.getComponents(), "Configure DB");
        SwingUtilities.invokeLater(new Runnable() { public void run() { configure.doClick(); } });
        assertTrue(DataExportSnapinTest.dialogText().contains("ZENworks Database Configured."));

        final JMenuItem item = DataExportSnapinTest.find(frame[0].getJMenuBar().getComponents(), text);
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        return showing(type);
    }

    @Test(timeout = 60000)
    public void exportsTheTestInventorysWorkstations() throws Exception
    {
        DataExportWizard wizard = wizard();

        // the attribute page: every column of the attribute tree's classes, chosen with Add All
        final DEWizardAttribPage page = wizard.getAttribPage();
        java.lang.reflect.Field f = DEWizardAttribPage.class.getDeclaredField("deExpAttrib");
        f.setAccessible(true);
        final ExportAttributes attributes = (ExportAttributes)f.get(page);
        assertNotNull(attributes);
        final JButton addAll = button(attributes.getAttributesPanel(), "AddAll");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { addAll.doClick(); page.nextPage(); } });
        Vector chosen = wizard.getSelAttrib();
        assertEquals(4, chosen.size());
        assertEquals("NDSName.Label", ((Vector)chosen.elementAt(1)).elementAt(0));

        // the file page's Finish: the export to a CSV file
        File csv = new File(dir.getRoot(), "inventory.csv");
        wizard.setDEExportOption("true");
        wizard.setDEExportOptionFormat("CSV");
        assertTrue(new DataExportCSV(wizard, "Data Export to CSV", false, true).invokeBackEnd(dir.getRoot().getPath(), csv.getName()));
        List lines = null;
        while (lines == null || lines.size() < 3)
        {
            Thread.sleep(200);
            lines = csv.exists() ? Files.readAllLines(csv.toPath()) : null;
        }
        assertEquals("\"WS1\",\"WS1\",\"WS1.Sales.Acme\",\"Windows XP\",\"5.1\"", lines.get(1));
        assertEquals("\"WS2\",\"WS2\",\"WS2.Lab.Acme\",\"Linux\",\"2.6\"", lines.get(2));
    }

    /**
     * A new query: Define Query's Edit Query opens the criteria dialog, whose first row takes
     * Operating Systems.Name from its attribute tree and matches "Windows XP"; Next then goes on,
     * and the export writes the one workstation that query finds.
     */
    @Test(timeout = 90000)
    public void exportsTheWorkstationsOfANewQuery() throws Exception
    {
        final DataExportWizard wizard = wizard();
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { wizard.getNextButton().doClick(); } });
        assertFalse(wizard.getNextButton().isEnabled());
        final JButton edit = (JButton)component(wizard.getCriteriaPage(), JButton.class, "Edit Query");
        SwingUtilities.invokeLater(new Runnable() { public void run() { edit.doClick(); } });
        Window criteria = showing(DefineCriteria.class);
        final SubScriptedPanel row = (SubScriptedPanel)component(criteria, SubScriptedPanel.class, null);
        assertNotNull(row);

        // the attribute tree: Software, Operating Systems, Name, and its OK
        final JButton browse = (JButton)field(row, "browserB");
        SwingUtilities.invokeLater(new Runnable() { public void run() { browse.doClick(); } });
        showing((Window)field(row, "browserFrame"));
        final JTree tree = (JTree)field(row, "tree");
        SwingUtilities.invokeAndWait(new Runnable() { public void run()
        {
            TreePath os = path(tree, new TreePath(tree.getModel().getRoot()), "ZENOperatingSystem", null);
            tree.expandPath(os);
            tree.setSelectionPath(path(tree, os, "ZENOperatingSystem", "Name"));
            ((JButton)field(row, "okButton")).doClick();
            ((JTextField)field(row, "stringTF")).setText("Windows XP");
        } });
        final JButton ok = button(criteria, "Ok");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { ok.doClick(); } });
        // the dialog's OK sets the criteria, then the page enables Next
        while (!wizard.getNextButton().isEnabled())
        {
            Thread.sleep(200);
        }
        assertEquals("(ZENOperatingSystem.Name$\"Windows XP\")", wizard.getFindCriteria());
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { wizard.getNextButton().doClick(); } });

        final DEWizardAttribPage page = wizard.getAttribPage();
        final JButton addAll = button(((ExportAttributes)field(page, "deExpAttrib")).getAttributesPanel(), "AddAll");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { addAll.doClick(); page.nextPage(); } });
        File csv = new File(dir.getRoot(), "query.csv");
        wizard.setDEExportOption("true");
        wizard.setDEExportOptionFormat("CSV");
        assertTrue(new DataExportCSV(wizard, "Data Export to CSV", false, true).invokeBackEnd(dir.getRoot().getPath(), csv.getName()));
        List lines = null;
        while (lines == null || lines.size() < 2)
        {
            Thread.sleep(200);
            lines = csv.exists() ? Files.readAllLines(csv.toPath()) : null;
        }
        Thread.sleep(2000);
        lines = Files.readAllLines(csv.toPath());
        assertEquals(2, lines.size());
        assertEquals("\"WS1\",\"WS1\",\"WS1.Sales.Acme\",\"Windows XP\",\"5.1\"", lines.get(1));
    }

    private static Window showing(Object which) throws Exception
    {
        while (true)
        {
            Thread.sleep(200);
            for (Window w : Window.getWindows())
            {
                if (w.isShowing() && (w == which || which instanceof Class && ((Class)which).isInstance(w)))
                {
                    return w;
                }
            }
        }
    }

    /** The value of the object's field of that name, declared in its class or a superclass. */
    static Object field(Object o, String name)
    {
        for (Class c = o.getClass(); c != null; c = c.getSuperclass())
        {
            try
            {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            }
            catch (NoSuchFieldException e)
            {
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The child of parent (expanded as needed) of the class and attribute given, searched in depth. */
    private static TreePath path(JTree tree, TreePath parent, String className, String attrName)
    {
        Object node = parent.getLastPathComponent();
        for (int i = 0; i < tree.getModel().getChildCount(node); i++)
        {
            InventoryNode child = (InventoryNode)tree.getModel().getChild(node, i);
            TreePath p = parent.pathByAddingChild(child);
            if (className.equals(child.getClassName()) && (attrName == null ? child.getAttrName() == null : attrName.equals(child.getAttrName())))
            {
                return p;
            }
            if (child.getClassName() == null || "null".equals(child.getClassName()))
            {
                tree.expandPath(p);
                TreePath found = path(tree, p, className, attrName);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static Component component(Container c, Class type, String text)
    {
        for (Component k : c.getComponents())
        {
            if (type.isInstance(k) && (text == null || ((AbstractButton)k).getText().contains(text)))
            {
                return k;
            }
            if (k instanceof Container)
            {
                Component found = component((Container)k, type, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first button of that action command in the tree. */
    static JButton button(Container c, String command)
    {
        for (Component k : c.getComponents())
        {
            if (k instanceof JButton && command.equals(((JButton)k).getActionCommand()))
            {
                return (JButton)k;
            }
            if (k instanceof Container)
            {
                JButton found = button((Container)k, command);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
