package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A remote management user agent on this machine for the agent checks' tests: it answers the
 * first UDP request on its port with two bytes (the checks look only at the answer's sender).
 */
public class UserAgentResponder
{
    /** The agent's socket on 127.0.0.1, answering from another thread; the test closes it. */
    public static DatagramSocket answerOnce() throws IOException
    {
        final DatagramSocket agent = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        new Thread()
        {
            public void run()
            {
                try
                {
                    DatagramPacket request = new DatagramPacket(new byte[64], 64);
                    agent.receive(request);
                    agent.send(new DatagramPacket(new byte[] { 0, 1 }, 2, request.getSocketAddress()));
                }
                catch (IOException closed)
                {
                    // the test closed the socket
                }
            }
        }.start();
        return agent;
    }
}
