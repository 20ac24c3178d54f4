package com.novell.zenworks.desktop.launcher;

import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;

import org.junit.Test;

/**
 * The user agent check's step (its main pings in an endless loop, so the test runs one ping): a
 * user agent answering on its UDP port on this machine is reported as reachable.
 */
public class IPUserAgentPingTest
{
    @Test
    public void anAnsweringAgentIsReachable() throws Exception
    {
        DatagramSocket agent = UserAgentResponder.answerOnce();
        try
        {
            assertTrue(new IPUserAgentPing("127.0.0.1", agent.getLocalPort(), 5).ping());
        }
        finally
        {
            agent.close();
        }
    }
}
