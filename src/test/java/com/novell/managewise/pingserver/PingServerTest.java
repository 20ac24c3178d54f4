package com.novell.managewise.pingserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;
import com.novell.managewise.pingconsole.PingTargetEntryStructure;

import com.novell.managewise.pingconsole._PingClientInterfaceImplBase;

import java.util.Properties;
import java.util.Vector;

import org.omg.CORBA.ORB;

import org.junit.Test;

/**
 * The ping server as a client of its segment sees it: a target set for 127.0.0.1's IP service
 * is polled and reported up through the client's update callback; a service no driver pings is
 * refused (-3) and not kept; a deleted polling target is reported to the segment's clients.
 * Over the ORB a client in another process registers and deletes through the server's stub and
 * gets the updates through its callback's skeleton.
 */
public class PingServerTest
{
    static class Client extends org.omg.CORBA.portable.ObjectImpl implements PingClientInterface
    {
        final Vector updates = new Vector();
        final Vector deleted = new Vector();

        public String[] _ids() { return new String[] { "IDL:PingClientInterface:1.0" }; }
        public void registerCallback(PingTargetEntryStructure[] targets) { }
        public synchronized void updateCallback(PingTargetEntryStructure[] targets)
        {
            for (int i = 0; i < targets.length; i++)
                updates.addElement(targets[i].address + " " + targets[i].serviceName + " " + targets[i].status);
        }
        public synchronized void entryDeleted(String address, String serviceName)
        {
            deleted.addElement(address + " " + serviceName);
        }
    }

    @Test
    public void pollsLocalhostAndReportsItUpToTheSegmentsClient() throws Exception
    {
        PingServer server = PingServer.newPingServer("PingServerTest");
        int id = server.generateClientID();
        Client client = new Client();
        assertTrue(server.registerClient(id, client, 7L, true));

        PingTargetEntryImpl target = PingTargetEntryImpl.newPingTargetEntryImpl("loopback", "127.0.0.1", "IP");
        target.interval(1);
        target.timeout(2000);
        assertEquals(0, server.setPingRequest(id, target, 7L, 3L));

        long end = System.currentTimeMillis() + 15000;
        while (!client.updates.contains("127.0.0.1 IP 1") && System.currentTimeMillis() < end)
            Thread.sleep(200);
        assertTrue(client.updates.toString(), client.updates.contains("127.0.0.1 IP 1"));
        assertEquals(1, server.getPingRequest(id, "127.0.0.1", "IP", 7L, 3L, 0).status());

        PingTargetEntryImpl unknown = PingTargetEntryImpl.newPingTargetEntryImpl("x", "127.0.0.1", "NOSUCH");
        assertEquals(-3, server.setPingRequest(id, unknown, 7L, 3L));
        assertNull(server.getPingRequest(id, "127.0.0.1", "NOSUCH", 7L, 3L, 0));

        server.deletePingRequest(id, "127.0.0.1", "IP", 7L, 3L, 0);
        assertNull(server.getPingRequest(id, "127.0.0.1", "IP", 7L, 3L, 0));
        assertEquals("[127.0.0.1 IP]", client.deleted.toString());
        assertTrue(server.unregisterClient(id, 7L));
    }

    static class CrashedClient extends Client
    {
        public synchronized void entryDeleted(String address, String serviceName)
        {
            throw new org.omg.CORBA.COMM_FAILURE();
        }
    }

    @Test
    public void aClientThatFailsTheDeletionCallbackIsRemovedNotTheCaller() throws Exception
    {
        PingServer server = PingServer.newPingServer("PingServerTest");
        int callerID = server.generateClientID();
        Client caller = new Client();
        assertTrue(server.registerClient(callerID, caller, 11L, true));
        int crashedID = server.generateClientID();
        assertTrue(server.registerClient(crashedID, new CrashedClient(), 11L, true));

        PingTargetEntryImpl target = PingTargetEntryImpl.newPingTargetEntryImpl("loopback", "127.0.0.1", "IP");
        target.interval(1);
        target.timeout(2000);
        assertEquals(0, server.setPingRequest(callerID, target, 11L, 5L));
        server.deletePingRequest(callerID, "127.0.0.1", "IP", 11L, 5L, 0);

        assertEquals("[127.0.0.1 IP]", caller.deleted.toString());
        assertTrue(server.getClient(callerID) != null);
        assertNull(server.getClient(crashedID));
        assertEquals(1, server.getClientsForSegment(11L).size());
        assertTrue(server.unregisterClient(callerID, 11L));
    }

    static class RemoteClient extends _PingClientInterfaceImplBase
    {
        final Vector updates = new Vector();
        final Vector deleted = new Vector();

        public void registerCallback(PingTargetEntryStructure[] targets) { updateCallback(targets); }
        public synchronized void updateCallback(PingTargetEntryStructure[] targets)
        {
            for (int i = 0; i < targets.length; i++)
                updates.addElement(targets[i].name + " " + targets[i].serviceName + " " + targets[i].status);
        }
        public synchronized void entryDeleted(String address, String serviceName)
        {
            deleted.addElement(address + " " + serviceName);
        }
    }

    @Test
    public void clientOfAnotherProcessRegistersAndGetsUpdatesOverTheOrb() throws Exception
    {
        ORB orb = ORB.init(new String[0], new Properties());
        try {
            PingServer server = PingServer.newPingServer("PingServerTest");
            orb.connect(server);
            PingServerInterface remote = PingServerInterfaceHelper.narrow(
                orb.string_to_object(orb.object_to_string(server)));
            assertTrue(remote instanceof _PingServerInterfaceStub);
            RemoteClient client = new RemoteClient();
            orb.connect(client);

            int id = remote.generateClientID();
            assertTrue(remote.registerClient(id, client, 9L, true));
            PingTargetEntryImpl target = PingTargetEntryImpl.newPingTargetEntryImpl("loopback", "127.0.0.1", "IP");
            target.interval(1);
            target.timeout(2000);
            assertEquals(0, server.setPingRequest(id, target, 9L, 4L));
            long end = System.currentTimeMillis() + 15000;
            while (!client.updates.contains("loopback IP 1") && System.currentTimeMillis() < end)
                Thread.sleep(200);
            assertTrue(client.updates.toString(), client.updates.contains("loopback IP 1"));

            remote.deletePingRequest(id, "127.0.0.1", "IP", 9L, 4L, 0);
            assertEquals("[127.0.0.1 IP]", client.deleted.toString());
            assertTrue(remote.unregisterClient(id, 9L));
            assertTrue(!remote.unregisterClient(id, 9L));
        } finally {
            orb.shutdown(false);
        }
    }
}
