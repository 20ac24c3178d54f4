package com.novell.managewise.pingserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.pingconsole.PingOnceClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;

import java.net.ServerSocket;
import java.util.Vector;

import org.junit.Test;

/**
 * The ping server's drivers on this machine: the IP driver polls localhost, the TCP driver pings
 * a local listening port once, the IPX driver marks a target down after three timeouts.
 */
public class PingDriversTest
{
    static class OnceClient extends org.omg.CORBA.portable.ObjectImpl implements PingOnceClientInterface
    {
        int sent;
        int status = -1;
        int rtd = -1;

        public String[] _ids() { return new String[] { "IDL:PingOnceClientInterface:1.0" }; }
        public void incrSentPackets() { sent++; }
        public void callback(int status, int rtd) { this.status = status; this.rtd = rtd; }
    }

    static class AlarmServer extends org.omg.CORBA.portable.ObjectImpl implements PingServerInterface
    {
        Vector alarms = new Vector();

        public String[] _ids() { return new String[] { "IDL:PingServerInterface:1.0" }; }
        public void injectStatusChangeAlarm(short type, String name, String address, String service,
                                            String message, String url)
        {
            alarms.addElement(type + " " + name + " " + address + " " + service + " " + message + " " + url);
        }
        public int generateClientID() { return 0; }
        public boolean registerClient(int id, com.novell.managewise.pingconsole.PingClientInterface c, long s, boolean u) { return false; }
        public boolean unregisterClient(int id, long s) { return false; }
        public void deletePingRequest(int id, String a, String s, long g, long n, int p) { }
        public int setPingRequest(int id, com.novell.managewise.pingconsole.PingTargetEntry t, long g, long n) { return 0; }
        public Service[] getAvailableServices(int id) { return null; }
        public int addService(ServiceHolder h, int id) { return 0; }
        public void getAllMonitoredServices(String[] a, String[] n, NodeInfoArrayHolder h) { }
    }

    private static PingTargetEntryImpl target(String address, String service, int timeout, int retries)
    {
        PingTargetEntryImpl t = PingTargetEntryImpl.newPingTargetEntryImpl("target", address, service);
        t.timeout(timeout);
        t.retries(retries);
        t.alarmOnStatusChange(true);
        return t;
    }

    @Test
    public void ipDriverPollsLocalhostUp()
    {
        PingTargetEntryImpl t = target("127.0.0.1", "IP", 3000, 0);
        new PingIPDriver(t, "IP").run();
        assertEquals(1, t.status());
        assertEquals(1, t.sentPackets());
        assertEquals(1, t.recvPackets());
        assertTrue(t.updated());
    }

    @Test
    public void ipDriverStopsOnAnAddressThatDoesNotResolve()
    {
        PingTargetEntryImpl t = target("no-such-host.invalid", "IP", 1000, 0);
        new PingIPDriver(t, "IP").run();
        assertEquals(0, t.status());
        assertEquals(0, t.sentPackets());
    }

    @Test
    public void tcpDriverPingsALocalPortOnce() throws Exception
    {
        ServerSocket listener = new ServerSocket(0);
        try {
            PingTargetEntryImpl t = target("127.0.0.1", "ECHO9", 1000, 2);
            t.port(listener.getLocalPort());
            PingTCPDriver driver = new PingTCPDriver(t, "ECHO9");
            OnceClient client = new OnceClient();
            driver.pingOnceClientInterface = client;
            driver.run();
            assertEquals(1, client.status);
            assertEquals(1, client.sent);
        } finally {
            listener.close();
        }
    }

    @Test
    public void tcpDriverReportsDownAfterAllRetriesFail() throws Exception
    {
        ServerSocket listener = new ServerSocket(0);
        int port = listener.getLocalPort();
        listener.close();
        PingTargetEntryImpl t = target("127.0.0.1", "ECHO9", 1000, 2);
        t.port(port);
        PingTCPDriver driver = new PingTCPDriver(t, "ECHO9");
        OnceClient client = new OnceClient();
        driver.pingOnceClientInterface = client;
        driver.run();
        assertEquals(2, client.status);
        assertEquals(2, client.sent);
        assertEquals(2, t.sentPackets());
    }

    @Test
    public void ipxDriverMarksTargetDownAfterThreeTimeoutsWithOneAlarm()
    {
        PingTargetEntryImpl t = target("0000ABCD:00001B2C3D4E", "IPX", 10, 0);
        t.status(1);
        PingIPXDriver driver = new PingIPXDriver(t, "IPX");
        AlarmServer server = new AlarmServer();
        driver.pingServer = server;
        driver.nodeId = "node7";
        driver.run();
        assertEquals(2, t.status());
        assertEquals(3, t.sentPackets());
        assertEquals(1, server.alarms.size());
        assertEquals("2 0000ABCD:00001B2C3D4E target IPX Down node7", server.alarms.elementAt(0));
        assertTrue(t.downTime().length() > 0);
    }
}
