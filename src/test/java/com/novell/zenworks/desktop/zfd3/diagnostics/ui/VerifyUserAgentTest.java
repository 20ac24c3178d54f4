package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

/**
 * The user agent check: a two-byte UDP request to the agent's port, alive when the agent answers.
 */
public class VerifyUserAgentTest
{
    @Test
    public void anAnsweringAgentIsRunning() throws Exception
    {
        final DatagramSocket agent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread answer = new Thread() {
            public void run() {
                try {
                    byte[] buf = new byte[64];
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    agent.receive(p);
                    agent.send(new DatagramPacket(p.getData(), p.getLength(), p.getSocketAddress()));
                } catch (Exception e) {
                }
            }
        };
        answer.start();
        try {
            assertTrue(new VerifyUserAgent("127.0.0.1", agent.getLocalPort(), 1).ping());
        } finally {
            agent.close();
        }
    }
}
