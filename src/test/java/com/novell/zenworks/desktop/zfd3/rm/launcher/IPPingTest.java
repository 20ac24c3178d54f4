package com.novell.zenworks.desktop.zfd3.rm.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

/**
 * The launcher's reachability check: a TCP connect to the agent's address and port.
 */
public class IPPingTest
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
