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

import com.novell.SwingSearch;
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
 * as the console host starts it after Configure DB on the database object: a new query's criteria
 * choose the workstations, the attribute page offers the columns of the inventory's classes, and
 * the file page's Finish writes a row a workstation found.
 */
public class DataExportInventoryTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    /** The export's file, named on the file page: the page writes it in reporting/export of the working folder's parent. */
    private final File csv = new File(new File(System.getProperty("user.dir")).getParent(), "reporting/export/query" + System.nanoTime() + ".csv");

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

    /** Other tests' inventory has no housekeeping row; the export's file goes, and the folders the wizard made for it if empty. */
    @After
    public void close() throws Exception
    {
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { w.dispose(); } });
        }
        csv.delete();
        for (File d = csv.getParentFile(); d.delete(); d = d.getParentFile())
        {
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
        return SwingSearch.showingWindow(type);
    }

    /**
     * A new query: Define Query's Edit Query opens the criteria dialog, whose first row takes
     * Operating Systems.Name from its attribute tree and matches "Windows XP"; Next goes on to the
     * attribute page, which offers the columns of the inventory's classes (all chosen with Add All),
     * then through the summary and mode pages to the file page, whose Finish writes the one
     * workstation that query finds to the file named there.
     */
    @Test(timeout = 90000)
    public void exportsTheWorkstationsOfANewQuery() throws Exception
    {
        final DataExportWizard wizard = wizard();
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { wizard.getNextButton().doClick(); } });
        assertFalse(wizard.getNextButton().isEnabled());
        final JButton edit = (JButton)SwingSearch.find(wizard.getCriteriaPage(), JButton.class, "Edit Query...");
        SwingUtilities.invokeLater(new Runnable() { public void run() { edit.doClick(); } });
        Window criteria = SwingSearch.showingWindow(DefineCriteria.class);
        final SubScriptedPanel row = (SubScriptedPanel)SwingSearch.find(criteria, SubScriptedPanel.class);
        assertNotNull(row);

        // the attribute tree: Software, Operating Systems, Name, and its OK
        final JButton browse = (JButton)field(row, "browserB");
        SwingUtilities.invokeLater(new Runnable() { public void run() { browse.doClick(); } });
        assertNotNull(SwingSearch.showingWindow(field(row, "browserFrame").getClass()));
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

        final JButton addAll = button(((ExportAttributes)field(wizard.getAttribPage(), "deExpAttrib")).getAttributesPanel(), "AddAll");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { addAll.doClick(); wizard.getNextButton().doClick(); } });
        Vector chosen = wizard.getSelAttrib();
        assertEquals(4, chosen.size());
        assertEquals("NDSName.Label", ((Vector)chosen.elementAt(1)).elementAt(0));

        // the summary and mode pages, then the file page's Finish: the export to the CSV file named
        SwingUtilities.invokeAndWait(new Runnable() { public void run()
        {
            wizard.getNextButton().doClick();
            wizard.getNextButton().doClick();
            ((DEWizardFilePage)wizard.getFilePage()).txtfieldname.setText(csv.getName());
        } });
        SwingUtilities.invokeLater(new Runnable() { public void run() { wizard.getFinishButton().doClick(); } });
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

    /** A folder typed on the file page with its file's name is taken as typed: the export goes to "Out", not "out". */
    @Test(timeout = 90000)
    public void exportsIntoTheFolderAsTyped() throws Exception
    {
        File typed = new File(csv.getParentFile(), "Out/" + csv.getName());
        File lower = new File(csv.getParentFile(), "out/" + csv.getName());
        try
        {
            finish(wizard(), typed.getPath());
            while (!typed.exists() && !lower.exists())
            {
                Thread.sleep(200);
            }
            Thread.sleep(2000);
            assertTrue(typed.exists());
            assertEquals("\"WS1\",\"WS1\",\"WS1.Sales.Acme\",\"Windows XP\",\"5.1\"", Files.readAllLines(typed.toPath()).get(1));
        }
        finally
        {
            typed.delete();
            typed.getParentFile().delete();
            lower.delete();
            lower.getParentFile().delete();
        }
    }

    /** A plain name goes to reporting/export beside the working folder, in its parent's case: run from "DeRun/work", into "DeRun", not "derun". */
    @Test(timeout = 90000)
    public void exportsBesideTheWorkingFolderInItsCase() throws Exception
    {
        File work = new File(dir.getRoot(), "DeRun/work");
        work.mkdirs();
        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", work.getPath());
        try
        {
            finish(wizard(), csv.getName());
        }
        finally
        {
            System.setProperty("user.dir", userDir);
        }
        File typed = new File(dir.getRoot(), "DeRun/reporting/export/" + csv.getName());
        File lower = new File(dir.getRoot(), "derun/reporting/export/" + csv.getName());
        while (!typed.exists() && !lower.exists())
        {
            Thread.sleep(200);
        }
        Thread.sleep(2000);
        assertTrue(typed.exists());
    }

    /** The query of Windows XP's workstations and all the attributes, through the pages to the file page's Finish with that text. */
    private static void finish(final DataExportWizard wizard, final String text) throws Exception
    {
        wizard.setFindCriteria("(ZENOperatingSystem.Name$\"Windows XP\")");
        wizard.setUIFindCriteria("Operating Systems.Name = Windows XP");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { wizard.getNextButton().doClick(); wizard.getNextButton().doClick(); } });
        final JButton addAll = button(((ExportAttributes)field(wizard.getAttribPage(), "deExpAttrib")).getAttributesPanel(), "AddAll");
        SwingUtilities.invokeAndWait(new Runnable() { public void run()
        {
            addAll.doClick();
            wizard.getNextButton().doClick();
            wizard.getNextButton().doClick();
            wizard.getNextButton().doClick();
            ((DEWizardFilePage)wizard.getFilePage()).txtfieldname.setText(text);
        } });
        SwingUtilities.invokeLater(new Runnable() { public void run() { wizard.getFinishButton().doClick(); } });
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

    /** The first button of that action command in the tree. */
    public static JButton button(Container c, String command)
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
