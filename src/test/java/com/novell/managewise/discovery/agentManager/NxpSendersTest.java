package com.novell.managewise.discovery.agentManager;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.nxp.NxpDispatcher;
import stubs.snmp.SnmpAgent;

/**
 * The agent manager's senders to the NXP dispatcher of this host (the dispatcher stand-in on
 * 127.0.0.1, the fixed port): the SNMP agent registers and sends a server found by name; the user
 * agent registers and sends the IP connections of the server's known users, which it reads from
 * the server's SNMP agent (the agent stand-in on 127.0.0.7, the default SNMP port).
 */
public class NxpSendersTest
{
    private static NxpDispatcher dispatcher;

    @BeforeClass
    public static void startDispatcher() throws Exception
    {
        dispatcher = new NxpDispatcher(Nxpsn3.SERVER_PORT, false);
        new Thread(dispatcher).start();
    }

    @AfterClass
    public static void stopDispatcher() throws Exception
    {
        dispatcher.close();
    }

    /** Waits for the dispatcher to hold n more packets than before and returns the new ones. */
    private static Vector received(int before, int n) throws Exception
    {
        Vector packets = dispatcher.getPackets();
        synchronized (packets)
        {
            for (long end = System.currentTimeMillis() + 10000; packets.size() < before + n
                     && System.currentTimeMillis() < end; )
                packets.wait(200);
            return new Vector(packets.subList(before, packets.size()));
        }
    }

    private static String string(byte[] b, int offset, int size)
    {
        int end = offset;
        while (end < offset + size && b[end] != 0)
            end++;
        return new String(b, offset, end - offset);
    }

    @Test
    public void snmpAgentRegistersAndSendsTheServer() throws Exception
    {
        int before = dispatcher.getPackets().size();
        new Nxpsn3("127.0.0.1");
        Nxpsn3.register();
        NdsNameObject server = new NdsNameObject("127.0.0.7", "IP", "00-A0-C9-12-34-56", "FS1", null, null);
        server.needSubnetMask = true;
        Nxpsn3.sendDataToNxp(server);

        Vector packets = received(before, 2);
        assertEquals(2, packets.size());
        assertEquals(Packet.SN3_REGISTER, NxpDispatcher.packetType((byte[]) packets.elementAt(0)));
        byte[] data = (byte[]) packets.elementAt(1);
        assertEquals(Nxpsn3.MESSAGE, NxpDispatcher.packetType(data));
        assertEquals("IP", string(data, 25, 8));
        assertEquals("127.0.0.7", string(data, 33, 48));
        assertEquals(0x56, data[81 + 5] & 0xff);
        assertEquals("FS1", string(data, 103, 48));
        assertEquals(1, data[151]);
    }

    @Test
    public void userAgentSendsTheIpConnectionsOfKnownUsers() throws Exception
    {
        String c = ".1.3.6.1.4.1.23.2.28.3.8.1.";
        File table = File.createTempFile("agent", ".txt");
        FileWriter out = new FileWriter(table);
        out.write(".1.3.6.1.4.1.23.2.28.11.1.1.2.1 string ADMIN\n"
            + c + "2.1 string ADMIN\n" + c + "3.1 integer 3\n" + c + "4.1 hex 0a:00:00:05\n" + c + "12.1 integer 2\n"
            + c + "2.2 string GUEST\n" + c + "3.2 integer 3\n" + c + "4.2 hex 0a:00:00:07\n" + c + "12.2 integer 2\n");
        out.close();
        System.setProperty("stubs.snmp.address", "127.0.0.7");
        SnmpAgent agent;
        try
        {
            agent = new SnmpAgent(table.getPath(), 161, "public", "public");
        }
        finally
        {
            System.clearProperty("stubs.snmp.address");
        }
        new Thread(agent).start();
        try
        {
            int before = dispatcher.getPackets().size();
            new NxpUser("127.0.0.1");
            NxpUser.register();
            NxpUser.sendUserTable(new NdsNameObject("127.0.0.7", "IP", null, "FS1", null, null));

            Vector packets = received(before, 2);
            assertEquals(2, packets.size());
            assertEquals(Packet.USER_REGISTER, NxpDispatcher.packetType((byte[]) packets.elementAt(0)));
            byte[] data = (byte[]) packets.elementAt(1);
            assertEquals(NxpUser.MESSAGE, NxpDispatcher.packetType(data));
            assertEquals(3, data[25]);
            assertEquals(2, data[27]);
            assertEquals(4, data[29]);
            assertEquals("10.0.0.5", SNMPQueryModule.ipNetworkAddrToString(new byte[] { data[31], data[32], data[33], data[34] }));
            assertEquals("ADMIN", string(data, 35, 48));
            Thread.sleep(300);
            assertEquals(before + 2, dispatcher.getPackets().size());
        }
        finally
        {
            agent.close();
            table.delete();
        }
    }
}
