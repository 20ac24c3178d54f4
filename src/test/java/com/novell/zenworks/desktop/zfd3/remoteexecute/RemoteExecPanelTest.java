package com.novell.zenworks.desktop.zfd3.remoteexecute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import org.junit.Assume;
import org.junit.Test;

import com.novell.zenworks.desktop.communication.Communication;

/**
 * The 3.x remote execute window launches the typed command line through the user agent (a test
 * agent on this machine): the program (in quotes, with blanks) and its arguments go in the launch
 * request, and the agent's "executed" answer to the status poll is shown as launched.
 */
public class RemoteExecPanelTest
{
    @Test
    public void commandLineIsLaunchedThroughTheAgent() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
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
        final String[] launchRequest = new String[1];
        Thread agentThread = new Thread()
        {
            public void run()
            {
                try
                {
                    for (int n = 0; n < 2; n++)
                    {
                        DatagramPacket p = new DatagramPacket(new byte[512], 512);
                        agent.receive(p);
                        byte[] reply = new byte[p.getLength()];
                        System.arraycopy(p.getData(), 0, reply, 0, p.getLength());
                        if (n == 0)
                            launchRequest[0] = new String(reply, "ISO-8859-1");
                        if (reply.length >= 6)
                        {
                            reply[4] = reply[2];
                            reply[5] = reply[3];
                        }
                        // status: 0 = request taken, then 32 = program executed
                        reply[2] = (byte) (n == 0 ? 0 : 32);
                        reply[3] = 0;
                        agent.send(new DatagramPacket(reply, reply.length, p.getAddress(), p.getPort()));
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        agentThread.start();
        Communication comm = Communication.getCommunicationObject("127.0.0.1", 0);
        comm.initializeCommunication();
        RemoteExecPanel panel = new RemoteExecPanel("CN=WS1.OU=Sales.O=Acme", comm);
        try
        {
            assertEquals("Remote Execute [CN=WS1.OU=Sales.O=Acme]", panel.getTitle());
            String status = panel.launch("\"C:\\Program Files\\Acme\\report tool.exe\" -q weekly.txt");
            assertEquals("Status: Successfully launched the program", status);
            assertTrue(launchRequest[0], launchRequest[0].contains("C:\\Program Files\\Acme\\report tool.exe\0"));
            assertTrue(launchRequest[0], launchRequest[0].contains("-q weekly.txt\0"));
        }
        finally
        {
            panel.close();
            agent.close();
        }
    }
}
