package com.novell.zenworks.desktop.communication;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import org.junit.Assume;
import org.junit.Test;

import com.novell.zenworks.desktop.utils.DTInt;

/**
 * A request to the user agent over IP (a test agent on this machine): the agent's status comes
 * back as the signed 16-bit number it sent, low byte first.
 */
public class CommunicationTest
{
    @Test
    public void agentStatusMinusTwoComesBackAsMinusTwo() throws Exception
    {
        final DatagramSocket agent;
        try
        {
            agent = new DatagramSocket(1761, InetAddress.getByName("127.0.0.1"));
        }
        catch (SocketException e)
        {
            Assume.assumeNoException(e);
            return;
        }
        agent.setSoTimeout(20000);
        Thread agentThread = new Thread()
        {
            public void run()
            {
                try
                {
                    DatagramPacket p = new DatagramPacket(new byte[512], 512);
                    agent.receive(p);
                    byte[] reply = new byte[p.getLength()];
                    System.arraycopy(p.getData(), 0, reply, 0, p.getLength());
                    // status -2 (0xFFFE): an active session with another console
                    reply[2] = (byte) 0xFE;
                    reply[3] = (byte) 0xFF;
                    agent.send(new DatagramPacket(reply, reply.length, p.getAddress(), p.getPort()));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        agentThread.start();
        Communication comm = Communication.getCommunicationObject("127.0.0.1", 0);
        try
        {
            comm.initializeCommunication();
            byte[] request = { 2, 1, 0, 0, 0, 0 };
            assertEquals(-2, comm.makeRequestToUser(request, (short) request.length, new byte[512], new DTInt(0)));
        }
        finally
        {
            agentThread.join(20000);
            agent.close();
        }
    }
}
