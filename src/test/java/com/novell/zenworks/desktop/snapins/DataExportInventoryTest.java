package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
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
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;
import com.novell.zenworks.desktop.inventory.query.ExportAttributes;

/**
 * The data export on the test inventory (inventory-db.sql, its housekeeping row in the ready state),
 * as the console host starts it after Configure DB on the database object: the wizard's attribute
 * page offers the columns of the inventory's classes, and the export of all of them writes a row a
 * workstation.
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

    @Test(timeout = 60000)
    public void exportsTheTestInventorysWorkstations() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InvApplRegistrator());
        shell.addRegistration(new DataExportSnapin());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(db));
        final JMenuItem configure = DataExportSnapinTest.find(popup.getComponents(), "Configure DB");
        SwingUtilities.invokeLater(new Runnable() { public void run() { configure.doClick(); } });
        assertTrue(DataExportSnapinTest.dialogText().contains("ZENworks Database Configured."));

        final JMenuItem item = DataExportSnapinTest.find(frame[0].getJMenuBar().getComponents(), "Data Export...");
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        DataExportWizard wizard = null;
        while (wizard == null)
        {
            Thread.sleep(200);
            for (Window w : Window.getWindows())
            {
                if (w instanceof DataExportWizard && w.isShowing())
                {
                    wizard = (DataExportWizard)w;
                }
            }
        }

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

    private static JButton button(Container c, String command)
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
