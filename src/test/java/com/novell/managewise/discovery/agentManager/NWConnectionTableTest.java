package com.novell.managewise.discovery.agentManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.novell.managewise.lego.SNMPProperties;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

import stubs.snmp.SnmpAgent;

/** The connection table the agent manager reads from a server's agent (the SNMP agent stand-in). */
public class NWConnectionTableTest
{
    private static final String USERS = ".1.3.6.1.4.1.23.2.28.11.1.1.2.";
    private static final String CONNECTIONS = ".1.3.6.1.4.1.23.2.28.3.8.1.";

    private static Vector query(String variables) throws Exception
    {
        File data = File.createTempFile("agent", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(variables);
        out.close();
        SnmpAgent agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        try
        {
            SNMPProperties p = new SNMPProperties();
            p.setTargetAddress("127.0.0.1");
            p.setTargetPort(agent.getPort());
            p.setReadCommunityString("public");
            p.setNumberOfRetries(1);
            p.setRetryTimeout(500);
            p.setProxyAddress("<<LOCAL>>");
            Properties props = p.getProtocolProperties();
            return new NWConnectionTable().getConnectionTable(props);
        }
        finally
        {
            agent.close();
            data.delete();
        }
    }

    private static String connection(int n, String name, int type, String address, int status)
    {
        return CONNECTIONS + "2." + n + " string " + name + "\n"
            + CONNECTIONS + "3." + n + " integer " + type + "\n"
            + CONNECTIONS + "4." + n + " hex " + address + "\n"
            + CONNECTIONS + "12." + n + " integer " + status + "\n";
    }

    /** Only IP connections in status 2 of known users are kept: an IPX one, another status and a stranger are not. */
    @Test
    public void keepsTheIpConnectionsOfKnownUsers() throws Exception
    {
        Vector table = query(USERS + "1 string ADMIN\n" + USERS + "2 string BOB\n"
            + connection(1, "ADMIN", 3, "0a:00:00:05", 2)
            + connection(2, "BOB", 3, "0a:00:00:06", 1)
            + connection(3, "ADMIN", 1, "00:00:00:01", 2)
            + connection(4, "GUEST", 3, "0a:00:00:07", 2));
        assertEquals(1, table.size());
        NWConnectionTableEntry e = (NWConnectionTableEntry) table.elementAt(0);
        assertEquals("ADMIN", e.getLoginName());
        assertEquals(3, e.getTransportDomain());
        assertEquals(2, e.getConnectionStatus());
        assertArrayEquals(new byte[] { 10, 0, 0, 5 }, e.getTransportAddress());
    }

    /** Without users the connection table is not asked for and there is no table. */
    @Test
    public void noUsersNoTable() throws Exception
    {
        assertNull(query(connection(1, "ADMIN", 3, "0a:00:00:05", 2)));
    }
}
