package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;

/**
 * The inventory Reporting menu of a workstation (WorkstationInventoryRegistration): the item asks
 * the licence check first, which refuses here; the test begins behind it, with what the item does
 * once the check has answered: with no database chosen (no sticky database configuration in the
 * console folder) it asks for one instead of opening the reporting host.
 */
public class WorkstationInventoryReportsMenuTest
{
    private final String appDir = System.getProperty("consoleone.app.dir");

    @After
    public void closeWindows()
    {
        if (appDir == null)
        {
            System.clearProperty("consoleone.app.dir");
        }
        else
        {
            System.setProperty("consoleone.app.dir", appDir);
        }
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void reportingAsksForTheDatabaseFirst() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        System.setProperty("consoleone.app.dir", Files.createTempDirectory("console").toString());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WorkstationInventoryRegistration());
        ObjectEntry ws = shell.getAllNamespaceSnapins()[0].getObjectEntry("WS1.Sales.Acme");
        shell.open(ws);
        assertNotNull(find(shell.buildMenuBar(new DefaultObjectEntryCollection(ws)), "Reporting..."));
        // the item's snap-in as the host starts it for the workstation, and what its item does once
        // the check has answered (invokeReports)
        final WorkstationInventoryReportsMenu menu = new WorkstationInventoryReportsMenu();
        assertTrue(menu.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU, new MenuSnapinContext(new DefaultObjectEntryCollection(ws)))));
        final Method invokeReports = WorkstationInventoryReportsMenu.class.getDeclaredMethod("invokeReports");
        invokeReports.setAccessible(true);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    invokeReports.invoke(menu);
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        JOptionPane pane = null;
        for (int i = 0; i < 100 && pane == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing() && ((JDialog)w).getContentPane().getComponent(0) instanceof JOptionPane)
                {
                    pane = (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
                    assertEquals("Inventory Reports", ((JDialog)w).getTitle());
                    w.dispose();
                }
            }
        }
        assertNotNull(pane);
        assertEquals("Before generating the reports, select the database (Tools -> ZENworks Inventory -> Configure DB).", pane.getMessage());
    }

    private static JMenuItem find(Container c, String text)
    {
        Component[] items = c instanceof JMenu ? ((JMenu)c).getMenuComponents() : c.getComponents();
        for (Component child : items)
        {
            if (child instanceof JMenuItem && !(child instanceof JMenu) && text.equals(((JMenuItem)child).getText()))
            {
                return (JMenuItem)child;
            }
            if (child instanceof Container)
            {
                JMenuItem inner = find((Container)child, text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }
}
