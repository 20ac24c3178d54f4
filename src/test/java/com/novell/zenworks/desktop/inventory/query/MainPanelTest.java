package com.novell.zenworks.desktop.inventory.query;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

public class MainPanelTest
{
    @After
    public void closeWindows()
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
        {
            windows[i].dispose();
        }
    }

    private static JOptionPane findOptionPane(Container c)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JOptionPane)
                return (JOptionPane) children[i];
            if (children[i] instanceof Container)
            {
                JOptionPane p = findOptionPane((Container) children[i]);
                if (p != null)
                    return p;
            }
        }
        return null;
    }

    @Test
    public void aDatabaseWithoutTheHousekeepingVersionIsRefusedAsNotUpgraded() throws Exception
    {
        // the shared test database holds no inventory schema: no mw_dba.HouseKeeping row says its version
        Thread open = new Thread()
        {
            public void run()
            {
                new MainPanel("com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb",
                    "mw_dba", "invpass", "localhost", 0, MainPanel.BOTH);
            }
        };
        open.start();
        JOptionPane message = null;
        for (int tries = 0; message == null && tries < 300; tries++)
        {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length && message == null; i++)
            {
                if (windows[i] instanceof JDialog && windows[i].isVisible())
                    message = findOptionPane(((JDialog) windows[i]).getContentPane());
            }
        }
        assertNotNull(message);
        assertTrue(String.valueOf(message.getMessage()).indexOf("has not been upgraded") >= 0);
        closeWindows();
        open.join(10000);
        assertFalse(open.isAlive());
    }
}
