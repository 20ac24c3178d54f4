package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.swing.JFrame;
import javax.swing.JList;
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

/**
 * The custom views on the test inventory (inventory-db.sql and the views' tables of ZENViews.sql,
 * its housekeeping row in the ready state) for both products installed (INSVER=both), as the
 * console host starts them after Configure DB on the database object.
 */
public class CustomViewInventoryTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final String userDir = System.getProperty("user.dir");

    @Before
    public void inventory() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DBExportTest.inventory();
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.createStatement().execute("CREATE TABLE mw_dba.housekeeping (productid integer, version varchar(16), state integer)");
        c.createStatement().execute("INSERT INTO mw_dba.housekeeping VALUES (100, '5.3', 19)");
        PreparedStatement p = c.prepareStatement("INSERT INTO mw_dba.zenviews (owner, view_name, category) VALUES ('MW_DBA', ?, 'custom')");
        p.setString(1, "SalesView");
        p.executeUpdate();
        c.close();
        FileWriter w = new FileWriter(new File(dir.getRoot(), "query.properties"));
        w.write("INSVER=both\n");
        w.close();
        System.setProperty("user.dir", dir.getRoot().getPath());
    }

    @After
    public void close() throws Exception
    {
        System.setProperty("user.dir", userDir);
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { w.dispose(); } });
        }
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        PreparedStatement p = c.prepareStatement("DELETE FROM mw_dba.zenviews WHERE view_name = ?");
        p.setString(1, "SalesView");
        p.executeUpdate();
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.close();
    }

    /** Tools > Custom Views... opens the wizard's first page on the database's custom views. */
    @Test(timeout = 60000)
    public void listsTheDatabasesCustomViews() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InvApplRegistrator());
        shell.addRegistration(new CustomViewSnapin());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(db));
        final JMenuItem configure = DataExportSnapinTest.find(popup.getComponents(), "Configure DB");
        SwingUtilities.invokeLater(new Runnable() { public void run() { configure.doClick(); } });
        assertTrue(DataExportSnapinTest.dialogText().contains("ZENworks Database Configured."));

        final JMenuItem item = DataExportSnapinTest.find(frame[0].getJMenuBar().getComponents(), "Custom Views...");
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        CustomViewWizard wizard = null;
        while (wizard == null)
        {
            Thread.sleep(200);
            for (Window w : Window.getWindows())
            {
                if (w instanceof CustomViewWizard && w.isShowing())
                {
                    wizard = (CustomViewWizard)w;
                }
            }
        }
        java.lang.reflect.Field f = CVWizardFirstPage.class.getDeclaredField("customViewsList");
        f.setAccessible(true);
        JList list = (JList)f.get(wizard.getFirstPage());
        String views = "";
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
            views += list.getModel().getElementAt(i) + ";";
        }
        assertTrue(views, views.contains("SalesView;"));
    }
}
