package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * InventoryServerSearch registers the complete inventory tree as the view of every container: on
 * a container the host shows it, and it searches the container for inventory services and draws
 * the servers that host them.
 */
public class InventoryServerSearchTest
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
    public void containerViewDrawsTheServersOfItsInventoryServices() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        ServerInfo.initRoleMap();
        shell.addRegistration(new InventoryServerSearch());
        final ObjectEntry services = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry("Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(services);
            }
        });
        assertTrue(shell.getCurrentViewSnapin() instanceof CompleteInventoryServerTree);
        TheDisplay display = (TheDisplay)shell.getCurrentView();
        java.lang.reflect.Field drawn = TheDisplay.class.getDeclaredField("serversReference");
        drawn.setAccessible(true);
        java.util.Vector servers = null;
        long end = System.currentTimeMillis() + 10000;
        while ((servers == null || servers.isEmpty()) && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
            servers = (java.util.Vector)drawn.get(display);
        }
        // InvService and DictInvService are hosted by FS1; the other services name no server
        assertEquals(2, servers.size());
        assertEquals("FS1.Acme.ACME_TREE", ((ServerInfo)servers.elementAt(0)).getIdentity());
        assertEquals("FS1.Acme.ACME_TREE", ((ServerInfo)servers.elementAt(1)).getIdentity());
    }
}
