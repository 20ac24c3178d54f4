package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ViewSnapinContext;

/**
 * The inventory server tree views: the upward view of an Inventory Service object
 * (UpwardInventoryServerTree) and the customize item of the complete view (MapCustomizeSnapin).
 */
public class InventoryServerTreeViewsTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void upwardViewDrawsTheServiceHostServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        ObjectEntry service = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name))
            .getObjectEntry("InvService.Services.Acme");
        ServerInfo.initRoleMap();
        UpwardInventoryServerTree view = new UpwardInventoryServerTree();
        assertTrue(view.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_VIEW)));

        TheDisplay display = (TheDisplay)view.getView(new ViewSnapinContext(service));
        long end = System.currentTimeMillis() + 10000;
        while (!(display.getViewport().getView() instanceof TreeDisplay) && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        // The service is standalone: its host server is the top of the tree, the only server.
        assertTrue(display.getViewport().getView() instanceof TreeDisplay);
        java.lang.reflect.Field drawn = TheDisplay.class.getDeclaredField("serversReference");
        drawn.setAccessible(true);
        java.util.Vector servers = (java.util.Vector)drawn.get(display);
        assertEquals(1, servers.size());
        ServerInfo top = (ServerInfo)servers.elementAt(0);
        assertEquals("FS1.Acme.ACME_TREE", top.getIdentity());
        assertEquals(1, top.getLevel());
    }

    @Test
    public void rowsLeaveOneGapAboveEachRowOfIcons()
    {
        ServerInfo top = new ServerInfo();
        top.setIdentity("TOP.Acme.ACME_TREE");
        top.setLevel(1);
        ServerInfo leaf = new ServerInfo();
        leaf.setIdentity("LEAF.Acme.ACME_TREE");
        leaf.setLevel(2);
        java.util.Vector servers = new java.util.Vector();
        servers.addElement(top);
        servers.addElement(leaf);
        TreeDisplay tree = new TreeDisplay(servers);
        // a 120-pixel gap above each row of 32-pixel icons: centres at 136 and 288 in 576 pixels
        assertEquals(136, top.getCentre().y);
        assertEquals(288, leaf.getCentre().y);
        assertEquals(576, tree.getPreferredSize().height);
    }

    @Test
    public void nextObjectEndsTheUpwardViewWhileItDraws() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new UpwardInventoryServerTree());
        final ObjectEntry service = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name))
            .getObjectEntry("InvService.Services.Acme");
        final java.util.List<Throwable> thrown = java.util.Collections.synchronizedList(new java.util.ArrayList<Throwable>());
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            public void uncaughtException(Thread t, Throwable e)
            {
                // the view's threads end themselves with stop()
                if (!(e instanceof ThreadDeath))
                {
                    thrown.add(e);
                }
            }
        });
        try
        {
            // the service, then the service again, as the host opens one object after another: the
            // first window's view ends while its threads still draw its tree
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(service).dispose();
                    shell.open(service);
                }
            });
            TheDisplay display = (TheDisplay)shell.getCurrentView();
            long end = System.currentTimeMillis() + 10000;
            while (!(display.getViewport().getView() instanceof TreeDisplay) && System.currentTimeMillis() < end)
            {
                Thread.sleep(100);
            }
            assertTrue(display.getViewport().getView() instanceof TreeDisplay);
            Thread.sleep(1000);
            assertEquals("[]", thrown.toString());
        }
        finally
        {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void customizeItemAsksForTheContainersToMap() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        final ObjectEntry acme = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry("Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(acme);
            }
        });
        // The item is offered in the complete tree view, which is initialized first.
        assertTrue(new CompleteInventoryServerTree().initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_VIEW)));
        MapCustomizeSnapin snapin = new MapCustomizeSnapin();
        assertEquals(2, snapin.getRegistration().length);
        assertTrue(snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_MENU)));
        assertEquals("Tools%ZENworks Inventory", snapin.getMenuLocation());

        final JMenuItem item = snapin.getMenuItems()[0];
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        JDialog selector = null;
        long end = System.currentTimeMillis() + 10000;
        while (selector == null && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isVisible())
                {
                    selector = (JDialog)w;
                }
            }
        }
        assertNotNull(selector);
        assertEquals("Select Object", selector.getTitle());
        final JButton ok = find(selector, "OK");
        final javax.swing.JList browse = (javax.swing.JList)find(selector, javax.swing.JList.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                browse.setSelectedIndex(0);
                ok.doClick();
            }
        });
        assertTrue(!selector.isVisible());
    }

    private static JButton find(java.awt.Container c, String text)
    {
        for (java.awt.Component child : c.getComponents())
        {
            if (child instanceof JButton && text.equals(((JButton)child).getText()))
            {
                return (JButton)child;
            }
            if (child instanceof java.awt.Container)
            {
                JButton b = find((java.awt.Container)child, text);
                if (b != null)
                {
                    return b;
                }
            }
        }
        return null;
    }

    private static java.awt.Component find(java.awt.Container c, Class<?> type)
    {
        for (java.awt.Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return child;
            }
            if (child instanceof java.awt.Container)
            {
                java.awt.Component b = find((java.awt.Container)child, type);
                if (b != null)
                {
                    return b;
                }
            }
        }
        return null;
    }
}
