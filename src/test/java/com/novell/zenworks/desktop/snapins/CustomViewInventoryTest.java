package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;
import com.novell.zenworks.desktop.inventory.query.ExportAttributes;

/**
 * The custom views on the test inventory (inventory-db.sql, the views' tables of ZENViews.sql, the
 * views of its classes of CustomView65.sql, its housekeeping row in the ready state) for both products installed (INSVER=both) and for the workstations' (zfd), as the
 * console host starts them after Configure DB on the database object.
 */
public class CustomViewInventoryTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private static final String VIEW = "CvInventory";

    /** The views of the inventory's classes that the query API's mapping names. */
    private static final String VIEWS = "/com/novell/zenworks/inventory/api/properties/CustomView65.sql";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final String userDir = System.getProperty("user.dir");

    @Before
    public void inventory() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DBExportTest.inventory();
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        Scanner sql = new Scanner(getClass().getResourceAsStream(VIEWS), "UTF-8").useDelimiter(";\\s*\n");
        while (sql.hasNext())
        {
            c.createStatement().execute(sql.next());
        }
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
        // the query API's parser reads the query from this file of the working folder
        new File("inputstring.txt").delete();
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { w.dispose(); } });
        }
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        c.createStatement().execute("DROP VIEW IF EXISTS mw_dba." + VIEW);
        c.createStatement().execute("DROP VIEW IF EXISTS mw_dba.unitarycomputersystem, mw_dba.ndsname, mw_dba.zenoperatingsystem, zenworks.internallocktable");
        String[] tables = { "mw_dba.zenviews", "mw_dba.zenviewsconfig" };
        for (int i = 0; i < tables.length; i++)
        {
            PreparedStatement p = c.prepareStatement("DELETE FROM " + tables[i] + " WHERE view_name IN (?, ?)");
            p.setString(1, "SalesView");
            p.setString(2, VIEW);
            p.executeUpdate();
        }
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.close();
    }

    /** Configure DB on the database object, then its Tools item "Custom Views...": the wizard's first page. */
    private static CustomViewWizard wizard() throws Exception
    {
        return (CustomViewWizard)DataExportInventoryTest.databaseTool(new CustomViewSnapin(), "Custom Views...", CustomViewWizard.class);
    }

    /** Tools > Custom Views... opens the wizard's first page on the database's custom views. */
    @Test(timeout = 60000)
    public void listsTheDatabasesCustomViews() throws Exception
    {
        CustomViewWizard wizard = wizard();
        JList list = (JList)DataExportInventoryTest.field(wizard.getFirstPage(), "customViewsList");
        String views = "";
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
            views += list.getModel().getElementAt(i) + ";";
        }
        assertTrue(views, views.contains("SalesView;"));
    }

    /**
     * New: the view's name, the default query (every workstation) and all fields of the attribute
     * page; Finish, Yes: the database holds the view, a row a workstation of the test inventory.
     */
    @Test(timeout = 120000)
    public void aNewViewHoldsTheInventorysWorkstations() throws Exception
    {
        assertEquals("FS1,FS1.Acme,NetWare,6.5;WS1,WS1.Sales.Acme,Windows XP,5.1;WS2,WS2.Lab.Acme,Linux,2.6;", newView());
    }

    /** For workstations only (INSVER=zfd) the new view holds WS1, not the servers WS2 (Linux) and FS1 (NetWare). */
    @Test(timeout = 120000)
    public void aWorkstationsViewHoldsTheWorkstationsOnly() throws Exception
    {
        FileWriter w = new FileWriter(new File(dir.getRoot(), "query.properties"));
        w.write("INSVER=zfd\n");
        w.close();
        assertEquals("WS1,WS1.Sales.Acme,Windows XP,5.1;", newView());
    }

    /** New, the default query, all fields, Finish, and the update question closed unanswered: no view is made. */
    @Test(timeout = 120000)
    public void closingTheUpdateQuestionMakesNoView() throws Exception
    {
        final CustomViewWizard wizard = wizard();
        final JButton newButton = (JButton)DataExportInventoryTest.field(wizard.getFirstPage(), "newButton");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { newButton.doClick(); } });
        final JTextField name = (JTextField)DataExportInventoryTest.field(DataExportInventoryTest.field(wizard, "deViewNamePage"), "customViewsTxtfield");
        final JButton addAll = DataExportInventoryTest.button(((ExportAttributes)DataExportInventoryTest.field(wizard.getAttribPage(), "deExpAttrib")).getAttributesPanel(), "AddAll");
        SwingUtilities.invokeAndWait(new Runnable() { public void run()
        {
            name.setText(VIEW);
            wizard.getNextButton().doClick();
            wizard.getNextButton().doClick();
            addAll.doClick();
            wizard.getNextButton().doClick();
        } });
        SwingUtilities.invokeLater(new Runnable() { public void run() { wizard.getFinishButton().doClick(); } });
        assertTrue(answer(JOptionPane.CLOSED_OPTION).startsWith("Custom Views will now be updated"));
        Thread.sleep(5000);
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        PreparedStatement p = c.prepareStatement("SELECT count(*) FROM mw_dba.zenviews WHERE view_name = ?");
        p.setString(1, VIEW);
        ResultSet rows = p.executeQuery();
        rows.next();
        assertEquals(0, rows.getInt(1));
        c.close();
    }

    /** New, the default query, all fields, Finish, Yes, OK: the rows of the view the database holds. */
    private static String newView() throws Exception
    {
        final CustomViewWizard wizard = wizard();
        final JButton newButton = (JButton)DataExportInventoryTest.field(wizard.getFirstPage(), "newButton");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { newButton.doClick(); } });
        final JTextField name = (JTextField)DataExportInventoryTest.field(DataExportInventoryTest.field(wizard, "deViewNamePage"), "customViewsTxtfield");
        SwingUtilities.invokeAndWait(new Runnable() { public void run()
        {
            name.setText(VIEW);
            wizard.getNextButton().doClick();
            wizard.getNextButton().doClick();
        } });
        final JButton addAll = DataExportInventoryTest.button(((ExportAttributes)DataExportInventoryTest.field(wizard.getAttribPage(), "deExpAttrib")).getAttributesPanel(), "AddAll");
        SwingUtilities.invokeAndWait(new Runnable() { public void run()
        {
            addAll.doClick();
            wizard.getNextButton().doClick();
        } });
        SwingUtilities.invokeLater(new Runnable() { public void run() { wizard.getFinishButton().doClick(); } });
        assertTrue(answer(JOptionPane.YES_OPTION).startsWith("Custom Views will now be updated"));
        assertTrue(answer(JOptionPane.OK_OPTION).contains("Created"));

        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        ResultSet rows = c.createStatement().executeQuery("SELECT * FROM mw_dba." + VIEW + " ORDER BY 1");
        String got = "";
        while (rows.next())
        {
            got += rows.getString(1) + "," + rows.getString(2) + "," + rows.getString(3) + "," + rows.getString(4) + ";";
        }
        c.close();
        return got;
    }

    /** Answers the message the wizard shows with the option given, and returns the message; its error dialog fails the test. */
    private static String answer(int option) throws Exception
    {
        while (true)
        {
            Thread.sleep(200);
            for (Window w : Window.getWindows())
            {
                if (w.isShowing() && w instanceof CustomViewWizard.JDetailedMessageDialog)
                {
                    fail(((CustomViewWizard.JDetailedMessageDialog)w).detailedMessage);
                }
                final JOptionPane pane = w.isShowing() ? (JOptionPane)SwingSearch.find(w, JOptionPane.class) : null;
                if (pane != null)
                {
                    final Integer value = Integer.valueOf(option);
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() { pane.setValue(value); } });
                    return String.valueOf(pane.getMessage());
                }
            }
        }
    }

}
