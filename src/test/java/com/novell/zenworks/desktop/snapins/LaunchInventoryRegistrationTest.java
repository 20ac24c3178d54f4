package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The inventory launch registration on a workstation: the Tools menu's Inventory Query... item
 * asks the licence check first, which refuses here; the test begins behind it, with the
 * launch the item starts once the check has answered for the desktop product: the launcher's query
 * launch, which asks for the database first when none is chosen (no DBConfig.stc in the console
 * folder).
 */
public class LaunchInventoryRegistrationTest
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
    public void inventoryQueryAsksForTheDatabaseFirst() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String dir = Files.createTempDirectory("console").toString();
        System.setProperty("consoleone.app.dir", dir);
        // the snap-in reads <console folder>\bin\query.properties, one file name on this system
        Files.write(new java.io.File(dir + "\\bin\\query.properties").toPath(), "INSVER=zfd\n".getBytes());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LaunchInventoryRegistration());
        ObjectEntry ws = shell.getAllNamespaceSnapins()[0].getObjectEntry("WS1.Sales.Acme");
        JFrame frame = shell.open(ws);
        assertNotNull(find(shell.buildMenuBar(new DefaultObjectEntryCollection(ws)), "Inventory Query..."));
        // what the item starts once the check has answered for the desktop product
        new Thread(new LaunchInventoryApplications(((NDSNamespace)ws.getNamespace()).getDetails(ws),
            LaunchInventoryApplications.ACTION_QUERY, frame, LaunchQuerySnapin.CONSOLE_ONE_ZFD)).start();
        JOptionPane pane = null;
        for (int i = 0; i < 100 && pane == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing() && ((JDialog)w).getContentPane().getComponent(0) instanceof JOptionPane)
                {
                    pane = (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
                    assertEquals("Inventory Query", ((JDialog)w).getTitle());
                    w.dispose();
                }
            }
        }
        assertNotNull(pane);
        assertEquals("Before launching Inventory Query, select the database(Tools -> ZENworks Inventory ->Configure DB)", pane.getMessage());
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
