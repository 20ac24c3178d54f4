package com.novell.zenworks.desktop.diagnostics.ui;

import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;

/**
 * The diagnostics' user agent check (its main pings until stopped, so the test runs one ping): a
 * two-byte UDP request to the agent's port, running when the agent answers.
 */
public class VerifyUserAgentTest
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
                    DatagramPacket request = new DatagramPacket(new byte[64], 64);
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

        assertTrue(new VerifyUserAgent("127.0.0.1", agent.getLocalPort(), 1).ping());
    }
}
