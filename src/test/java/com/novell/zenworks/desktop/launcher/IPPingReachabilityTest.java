package com.novell.zenworks.desktop.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

/**
 * The 4.x launcher's reachability check as its main runs it: a TCP connect to the address and
 * port, alive when something listens there.
 */
public class IPPingReachabilityTest
{
    @Test
    public void aListeningPortIsAliveAndAClosedOneIsNot() throws Exception
    {
        ServerSocket agent = new ServerSocket(0);
        int port = agent.getLocalPort();
        IPPing ping = new IPPing("127.0.0.1", port);
        assertTrue(ping.isServerAlive());
        ping.closeConnection();
        agent.close();

        assertFalse(new IPPing("127.0.0.1", port).isServerAlive());
    }
}
