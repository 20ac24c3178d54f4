package com.novell.zenworks.desktop.inventory.dbutilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.zenworks.desktop.snapins.DataExportInventoryTest;

/**
 * The database backup window as its main opens it, here on the test database (through the driver
 * stand-in): before it shows, it asks the database for the description of the server's program
 * with xp_msver; a server on another system than the file server OS gets the location field
 * without Browse.
 */
public class DBBackupUITest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void aServerNotOnTheFileServerOSGetsNoBrowse() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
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

        assertEquals("The database will be backed up to the specified path on the server running the database.",
            waitForBox("Database Backup [localhost]"));
        for (Window w : Window.getWindows())
        {
            if (w instanceof Dialog && w.isShowing())
                assertNull(DataExportInventoryTest.button(w, "Browse"));
        }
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
