package com.novell.zenworks.desktop.inventory.summary;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The 4.x workstation inventory summary as its main starts it (workstation, database host, type):
 * it connects to the inventory database on the host's port 2638, first with the typed name, then
 * the typeless one; with no database there it says it cannot reach the configured database.
 */
public class InfoDialogUITest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void noDatabaseOnTheHostIsReported() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Thread start = new Thread()
        {
            public void run()
            {
                new InfoDialogUI("MW_DBA", "<db-password>", "CN=WS1.OU=Sales.O=Acme", "127.0.0.1", 0, false, "")
                    .startSummary();
            }
        };
        start.setDaemon(true);
        start.start();

        assertEquals("Unable to connect to configured Inventory database.", waitForMessage());
    }

    private static String waitForMessage() throws InterruptedException
    {
        for (int i = 0; i < 300; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    JOptionPane pane = (JOptionPane) SwingSearch.find(((JDialog) w).getContentPane(), JOptionPane.class);
                    if (pane != null)
                        return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(100);
        }
        return "no message shown";
    }
}
