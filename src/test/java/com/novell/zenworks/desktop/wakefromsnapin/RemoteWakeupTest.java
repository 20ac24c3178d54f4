package com.novell.zenworks.desktop.wakefromsnapin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * The remote wake-up's steps after its main has read in.txt (workstation, address, MAC, mask):
 * a workstation on this machine with a host mask gets the magic packet on port 1761, six 0xFF
 * bytes followed by its MAC repeated sixteen times.
 */
public class RemoteWakeupTest
{
    private DatagramSocket workstation;

    private byte[] statusFlag = { 1 };

    @After
    public void close() throws InterruptedException
    {
        // status 3 (woken) ends the worker's pinging; its packets must not reach the next test's workstation
        Arrays.fill(statusFlag, (byte) 3);
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int count = Thread.enumerate(threads);
        for (int i = 0; i < count; i++)
            if (threads[i] instanceof RemoteWakeupWorkerThread)
                threads[i].join(15000);
        if (workstation != null)
            workstation.close();
    }

    @Test
    public void sendsTheMagicPacketToTheBroadcastAddress() throws Exception
    {
        workstation = new DatagramSocket(1761, InetAddress.getByName("127.0.0.1"));
        workstation.setSoTimeout(10000);

        RemoteWakeup wakeup = new RemoteWakeup(1, new String[] { "WS1.Sales.Acme" }, new String[] { "127.0.0.1" },
                new String[] { "00C04F9BB364" }, new String[] { "255.255.255.255" }, statusFlag);
        wakeup.startWakingUp();

        DatagramPacket packet = new DatagramPacket(new byte[1000], 1000);
        workstation.receive(packet);
        byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
        byte[] mac = { 0x00, (byte) 0xC0, 0x4F, (byte) 0x9B, (byte) 0xB3, 0x64 };
        assertEquals(475, data.length);
        assertArrayEquals(new byte[] { -1, -1, -1, -1, -1, -1 }, Arrays.copyOfRange(data, 0, 6));
        for (int i = 0; i < 16; i++)
            assertArrayEquals(mac, Arrays.copyOfRange(data, 6 + 6 * i, 12 + 6 * i));
    }

    @Test
    public void twoMachinesOfOneSubnetShareTheMagicPacket() throws Exception
    {
        workstation = new DatagramSocket(1761, InetAddress.getByName("127.0.0.1"));
        workstation.setSoTimeout(10000);
        statusFlag = new byte[] { 1, 1 };
        new RemoteWakeup(2, new String[] { "WS1.Sales.Acme", "WS2.Sales.Acme" }, new String[] { "127.0.0.1", "127.0.0.1" },
                new String[] { "00C04F9BB364", "00C04F9BB365" }, new String[] { "255.255.255.255", "255.255.255.255" }, statusFlag)
                .startWakingUp();

        DatagramPacket packet = new DatagramPacket(new byte[1000], 1000);
        workstation.receive(packet);
        assertArrayEquals(new byte[] { 0x00, (byte) 0xC0, 0x4F, (byte) 0x9B, (byte) 0xB3, 0x65 }, Arrays.copyOfRange(packet.getData(), 108, 114));
    }
}
