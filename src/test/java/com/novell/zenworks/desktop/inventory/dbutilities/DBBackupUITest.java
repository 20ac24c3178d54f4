package com.novell.zenworks.desktop.inventory.dbutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.zenworks.desktop.snapins.DataExportInventoryTest;
import com.novell.zenworks3x.desktop.inventory.dbexport.DBExportTest;

/**
 * The database backup window as its main opens it, here on the test database (through the driver
 * stand-in): before it shows, it asks the database for the description of the server's program
 * with xp_msver; a server on another system than the file server OS gets the location field
 * without Browse. Start Backup sends the database's backup into the location typed, which the driver
 * stand-in writes with the database's dump tool: the dump holds the test inventory (inventory-db.sql).
 */
public class DBBackupUITest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @After
    public void removeBackupLog()
    {
        // the backup keeps its log in the working directory
        new File("BackupSt.txt").delete();
    }

    @Test
    public void aServerNotOnTheFileServerOSGetsNoBrowse() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        open();

        assertEquals("The database will be backed up to the specified path on the server running the database.",
            waitForBox("Database Backup [localhost]"));
        for (Window w : Window.getWindows())
        {
            if (w instanceof Dialog && w.isShowing())
                assertNull(DataExportInventoryTest.button(w, "Browse"));
        }
    }

    @Test
    public void startBackupWritesTheDatabaseDump() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        DBExportTest.inventory();
        open();
        Dialog window = SwingSearch.showingDialog("Database Backup [localhost]");
        // the test database has no housekeeping table (an older database), whose check is avoided
        ((DBBackupUI) window).avoidHouseKeepingCheck(true);
        final JTextField location = (JTextField) SwingSearch.find(window, JTextField.class);
        final JButton start = DataExportInventoryTest.button(window, "Ok");
        final File folder = new File(tmp.getRoot(), "backup");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { location.setText(folder.getPath()); } });
        SwingUtilities.invokeLater(new Runnable() { public void run() { start.doClick(); } });

        assertEquals("Successfully completed the database backup", waitForBox("Database Backup"));
        String dump = new String(Files.readAllBytes(new File(folder, "mgmtdb.sql").toPath()), "UTF-8");
        assertTrue(dump.contains("PostgreSQL database dump complete"));
        // the test inventory's workstation WS1 (cim.UnitaryComputerSystem), as the dump's data holds it
        assertTrue(dump.contains("\n4294967297\tWS1\t"));
    }

    /** Opens the window as its main does, on the test database. */
    private static void open()
    {
        Thread open = new Thread()
        {
            public void run()
            {
                new DBBackupUI("jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", "mw_dba",
                    "invpass", "com.sybase.jdbc.SybDriver", 0, "localhost");
            }
        };
        open.setDaemon(true);
        open.start();
    }

    private static String waitForBox(String title) throws InterruptedException
    {
        for (int i = 0; i < 300; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof Dialog && title.equals(((Dialog) w).getTitle()) && w.isShowing())
                {
                    String text = text(w);
                    if (text != null)
                        return text;
                }
            }
            Thread.sleep(100);
        }
        return "no box shown";
    }

    private static String text(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextComponent && ((JTextComponent) child).getText().length() > 0)
                return ((JTextComponent) child).getText();
            if (child instanceof Container)
            {
                String t = text((Container) child);
                if (t != null)
                    return t;
            }
        }
        return null;
    }
}
