package com.novell.zenworks.desktop.utils;

import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;

/**
 * The desktop utilities' user agent check (its main pings in an endless loop, so the test runs
 * one ping): a user agent answering on its UDP port on this machine is reported as running.
 */
public class IPUserAgentPingTest
{
    private DatagramSocket agent;

    @After
    public void closeAgent()
    {
        if (agent != null)
            agent.close();
    }

    @Test
    public void anAnsweringAgentIsRunning() throws Exception
    {
        agent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread answer = new Thread()
        {
            public void run()
            {
                try
                {
                    DatagramPacket request = new DatagramPacket(new byte[2], 2);
                    agent.receive(request);
                    agent.send(new DatagramPacket(new byte[] { 0, 1 }, 2, request.getSocketAddress()));
                }
                catch (Exception e)
                {
                    // the socket was closed
                }
            }
        };
        answer.start();

        assertTrue(new IPUserAgentPing("127.0.0.1", agent.getLocalPort(), 5).ping());
    }
}
