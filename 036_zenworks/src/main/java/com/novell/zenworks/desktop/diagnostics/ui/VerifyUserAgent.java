/*
 * Checks whether a host answers over UDP: ping resolves the host name, sends a two-byte datagram
 * to the service port and waits a fixed 1000 ms for one reply. It returns true only when the reply
 * came from the resolved address, and failures, timeouts included, propagate as exceptions. ping
 * keeps its socket, packets and buffers in fields, so each call overwrites the last call's state.
 * main pings from command-line arguments in an endless loop.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class VerifyUserAgent
{

    public VerifyUserAgent(String machineName, int servicePort, int timeout)
    {
        RESPONSE_BUFFER_SIZE = 1024;
        inet_address = null;
        TIME_OUT = 1000;
        this.machineName = machineName;
        this.servicePort = servicePort;
        // The timeout argument is not the socket wait, since ping always uses TIME_OUT; only main
        // reads timeout, as a pause in seconds.
        this.timeout = timeout;
    }

    public boolean ping()
        throws Exception
    {
        requestBuffer = new byte[2];
        requestBuffer[0] = 0;
        requestBuffer[1] = 1;
        try
        {
            inet_address = InetAddress.getByName(machineName);
            System.out.println(inet_address);
        }
        catch(UnknownHostException unknownhostexception)
        {
            throw unknownhostexception;
        }
        if(inet_address != null)
            reqDgPacket = new DatagramPacket(requestBuffer, requestBuffer.length, inet_address, servicePort);
        try
        {
            dgSocket = new DatagramSocket();
            responseBuffer = new byte[RESPONSE_BUFFER_SIZE];
            respDgPacket = new DatagramPacket(responseBuffer, responseBuffer.length);
        }
        catch(SocketException socketexception)
        {
            throw socketexception;
        }
        try
        {
            dgSocket.send(reqDgPacket);
            System.out.println("Packet was sent");
        }
        catch(IOException ioexception)
        {
            // The finally below covers only the receive step, so a failed send must close the
            // socket here.
            dgSocket.close();
            throw ioexception;
        }
        try
        {
            // receive blocks at most 1000 ms; on expiry its SocketTimeoutException, an
            // IOException, is rethrown after finally closes the socket.
            dgSocket.setSoTimeout(TIME_OUT);
            respDgPacket.setPort(0);
            respDgPacket.setAddress(null);
            dgSocket.receive(respDgPacket);
            System.out.println((new StringBuffer("Packet was received ")).append(respDgPacket.getAddress()).append("  ").append(respDgPacket.getPort()).append("   ").append(inet_address).toString());
        }
        catch(IOException ioexception1)
        {
            throw ioexception1;
        }
        finally
        {
            dgSocket.close();
        }
        // A reply from any other address returns false rather than throwing.
        if(respDgPacket.getAddress().equals(inet_address))
            return true;
        else
            return false;
    }

    public static void main(String args[])
    {
        // Expects host, port and pause seconds; too few arguments throw
        // ArrayIndexOutOfBoundsException and non-numeric ones NumberFormatException before the
        // loop starts.
        VerifyUserAgent userAgent = new VerifyUserAgent(args[0], (new Integer(args[1])).intValue(), (new Integer(args[2])).intValue());
        // Every exception from ping, including timeouts, is reported, and the loop repeats forever.
        do
        {
            try
            {
                if(userAgent.ping())
                    System.out.println("Agent is running");
            }
            catch(Exception _ex)
            {
                System.out.println("Agent is not reachable: " + _ex);
            }
            try
            {
                // Converts seconds to milliseconds, e.g. 5 gives 5000; a negative pause makes
                // sleep throw IllegalArgumentException, which is not caught here.
                Thread.sleep(userAgent.timeout * 1000);
            }
            catch(InterruptedException _ex)
            {
                // An interrupt during the pause ends the loop and main.
                return;
            }
        }
        while(true);
    }

    DatagramSocket dgSocket;
    DatagramPacket reqDgPacket;
    DatagramPacket respDgPacket;
    String machineName;
    int servicePort;
    int clientPort;
    byte requestBuffer[];
    byte responseBuffer[];
    int RESPONSE_BUFFER_SIZE = 1024;
    InetAddress inet_address = null;
    int TIME_OUT = 1000;
    int timeout;
}
