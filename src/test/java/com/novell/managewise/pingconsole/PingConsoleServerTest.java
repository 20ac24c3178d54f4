package com.novell.managewise.pingconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.pingserver.NodeInfoArrayHolder;
import com.novell.managewise.pingserver.PingServer;
import com.novell.managewise.pingserver.PingServerInterfaceHelper;
import com.novell.managewise.utility.CORBADomain;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ping console against a ping server registered in the naming service of a domain's host
 * (127.0.0.46 here), reached over the ORB: the connectivity test results window registers, pings
 * 127.0.0.1's IP service and shows it up, and its Delete button has the server stop; the monitor
 * services page offers the server's services, and the targets it gives for saving are polled by the
 * server as the node's, read back on the page and deleted again.
 */
public class PingConsoleServerTest
{
    static final String HOST = "127.0.0.46";
    static final String DOMAIN = "nds://ACME_TREE/PINGTEST.SERVICES.ACME";

    static PingServer server;

    @BeforeClass
    public static void startServer() throws Exception
    {
        MapServerFixture.startNaming(HOST);
        // The server is one instance a process; a test run before may have tied it to an ORB it
        // has shut down since, so this test starts a new one.
        java.lang.reflect.Field instance = PingServer.class.getDeclaredField("pingServer");
        instance.setAccessible(true);
        instance.set(null, null);
        server = PingServer.newPingServer("PingServer" + DOMAIN);
        CORBADomain.getInstanceForNamingServiceHost(DOMAIN, HOST).registerService(
            PingServerInterfaceHelper.id(), "PingServer" + DOMAIN, server);
    }

    private static boolean serverHasTargets()
    {
        return server.getTargetKeys().hasMoreElements();
    }

    private static AbstractButton button(Container container, String actionCommand)
    {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof AbstractButton
                && actionCommand.equals(((AbstractButton)components[i]).getActionCommand()))
                return (AbstractButton)components[i];
            if (components[i] instanceof Container) {
                AbstractButton b = button((Container)components[i], actionCommand);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    @Test(timeout = 60000)
    public void resultsWindowPingsTargetUpAndDeletesIt() throws Exception
    {
        final PingResultsWindow window = PingResultsWindow.getInstance(null);
        try {
            PingClient client = window.registerToServer(HOST, DOMAIN);
            assertNotNull(client);
            assertNotNull(window.getIPServicesList().getService("IP"));

            window.addToConnectivityTest(client, new PingTargetNode[] {
                new PingTargetNode("loopback", new String[] { "127.0.0.1" }, null, "") });
            final JTable table = window.getTable();
            assertEquals(1, table.getRowCount());
            assertTrue(serverHasTargets());
            long end = System.currentTimeMillis() + 20000;
            while (!"Up".equals(table.getValueAt(0, 3)) && System.currentTimeMillis() < end)
                Thread.sleep(200);
            assertEquals("Up", table.getValueAt(0, 3));
            assertEquals("IP", table.getValueAt(0, 1));

            SwingUtilities.invokeAndWait(new Runnable() {
                public void run()
                {
                    table.setRowSelectionInterval(0, 0);
                    button(window.getContentPane(), "DeleteButton").doClick();
                }
            });
            end = System.currentTimeMillis() + 5000;
            while (table.getRowCount() > 0 && System.currentTimeMillis() < end)
                Thread.sleep(100);
            assertEquals(0, table.getRowCount());
            assertFalse(serverHasTargets());
        }
        finally {
            window.unregisterToServers();
            window.dispose();
        }
    }

    @Test(timeout = 60000)
    public void monitorPageTargetsArePolledAsTheNodesAndDeleted() throws Exception
    {
        PingPollingClient client = new PingPollingClient(77L, HOST, DOMAIN, null);
        client.registerToServer(false);
        PingPageSnapin snapin = new PingPageSnapin() {
            public void setEnableOKApplyButtons(boolean enable) { }
        };
        PingTargetNode node = new PingTargetNode("loopback", new String[] { "127.0.0.1" }, null, "00AA00000001");
        String[] ip = { "127.0.0.1" };
        String[] none = { "NONE" };
        NodeInfoArrayHolder details = new NodeInfoArrayHolder();
        client.getAllMonitoredServices(ip, none, details);
        assertEquals("NONE", details.value[0].service);

        PingMonitorPage page = new PingMonitorPage(snapin, node, details, client);
        JList available = (JList)find(page, JList.class, 0);
        assertTrue(available.getModel().getSize() > 1);
        available.setSelectedValue("IP", false);
        page.addService();
        assertEquals(1, page.getNumberOfMoniteredServices());
        assertEquals("5000", page.getTimeout());
        assertTrue(page.validateData(new StringBuffer()));
        assertNull(page.getDeletedTargetEntries());
        PingTargetEntryImpl[] retained = page.getRetainedTargetEntries();
        assertEquals(1, retained.length);
        assertEquals("00AA00000001", retained[0].macAddress());
        assertEquals(0, client.setPingRequest(retained[0], 5L));

        client.getAllMonitoredServices(ip, none, details);
        assertEquals(1, details.value.length);
        assertEquals("IP", details.value[0].service);
        assertEquals(0, details.value[0].index);

        page = new PingMonitorPage(snapin, node, details, client);
        JList monitored = (JList)find(page, JList.class, 1);
        monitored.setSelectedIndex(0);
        page.removeService();
        PingTargetEntryImpl[] deleted = page.getDeletedTargetEntries();
        assertEquals(1, deleted.length);
        assertEquals("IP", deleted[0].serviceName());
        client.deletePollingTarget(deleted[0]);
        client.getAllMonitoredServices(ip, none, details);
        assertEquals("NONE", details.value[0].service);
        client.unregisterClient();
    }

    @Test(timeout = 60000)
    public void monitorPageRefusesAnIntervalUnder30Seconds() throws Exception
    {
        PingPollingClient client = new PingPollingClient(78L, HOST, DOMAIN, null);
        client.registerToServer(false);
        PingPageSnapin snapin = new PingPageSnapin() {
            public void setEnableOKApplyButtons(boolean enable) { }
        };
        NodeInfoArrayHolder details = new NodeInfoArrayHolder();
        details.value = new com.novell.managewise.pingserver.NodeInfo[] {
            new com.novell.managewise.pingserver.NodeInfo(0, "IP", 5000, 10, false) };
        PingMonitorPage page = new PingMonitorPage(snapin,
            new PingTargetNode("loopback", new String[] { "127.0.0.1" }, null, ""), details, client);
        StringBuffer key = new StringBuffer();
        assertFalse(page.validateData(key));
        assertEquals("Error25", key.toString());
        client.unregisterClient();
    }

    @Test(timeout = 60000)
    public void monitorPageKeepsAnAddedServiceWhenTheIPButtonIsClickedAgain() throws Exception
    {
        PingPollingClient client = new PingPollingClient(79L, HOST, DOMAIN, null);
        client.registerToServer(false);
        PingPageSnapin snapin = new PingPageSnapin() {
            public void setEnableOKApplyButtons(boolean enable) { }
        };
        String[] ip = { "127.0.0.1" };
        String[] none = { "NONE" };
        NodeInfoArrayHolder details = new NodeInfoArrayHolder();
        client.getAllMonitoredServices(ip, none, details);
        PingMonitorPage page = new PingMonitorPage(snapin,
            new PingTargetNode("loopback", ip, null, ""), details, client);
        JList available = (JList)find(page, JList.class, 0);
        available.setSelectedValue("IP", false);
        page.addService();
        assertEquals(1, page.getNumberOfMoniteredServices());
        button(page, "IPRadioButton").doClick();
        assertEquals(1, page.getNumberOfMoniteredServices());
        client.unregisterClient();
    }

    /** The index-th component of the class in the container's tree, depth first. */
    private static Component find(Container container, Class cls, int index)
    {
        int[] count = { index };
        return find(container, cls, count);
    }

    private static Component find(Container container, Class cls, int[] count)
    {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (cls.isInstance(components[i]) && count[0]-- == 0)
                return components[i];
            if (components[i] instanceof Container) {
                Component c = find((Container)components[i], cls, count);
                if (c != null)
                    return c;
            }
        }
        return null;
    }
}
