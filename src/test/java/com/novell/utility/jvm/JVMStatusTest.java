package com.novell.utility.jvm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

/** The JVM status service: commands sent as serialized strings to its UDP port. */
public class JVMStatusTest
{
    private static void send(int port, String... cmds) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        for (String cmd : cmds)
        {
            out.writeObject(cmd);
        }
        out.close();
        DatagramSocket s = new DatagramSocket();
        s.send(new DatagramPacket(bytes.toByteArray(), bytes.size(), InetAddress.getLoopbackAddress(), port));
        s.close();
    }

    @Test
    public void dumpsThreadsOnRequestAndStopsOnClose() throws Exception
    {
        JVMStatus status = new JVMStatus("TestMgr");
        int port = Integer.parseInt(status.getName().substring(0, status.getName().indexOf(':')));
        assertTrue(status.getName().endsWith(":TestMgr"));
        PrintStream saved = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try
        {
            status.start();
            send(port, "DumpThreads", "close");
            status.join(5000);
        }
        finally
        {
            System.setOut(saved);
        }
        assertFalse("close ends the service", status.isAlive());
        assertTrue(captured.toString().contains("\"" + status.getName() + "\""));
    }
}
