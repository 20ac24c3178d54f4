package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;

import org.junit.Test;

import com.novell.zenworks.desktop.launcher.UserAgentResponder;

/**
 * The user agent check: a two-byte UDP request to the agent's port, alive when the agent answers.
 */
public class VerifyUserAgentTest
{
    @Test
    public void anAnsweringAgentIsRunning() throws Exception
    {
        DatagramSocket agent = UserAgentResponder.answerOnce();
        try
        {
            assertTrue(new VerifyUserAgent("127.0.0.1", agent.getLocalPort(), 1).ping());
        }
        finally
        {
            agent.close();
        }
    }
}
