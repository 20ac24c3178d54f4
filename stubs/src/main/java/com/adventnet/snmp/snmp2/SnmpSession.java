// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
// A session to one peer: open() resolves it and opens a UDP socket, send() sends one PDU.
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SnmpSession extends Thread
{
    private int version = SnmpAPI.SNMP_VERSION_1;
    private int remotePort = 162;
    private String peername;
    private String community = "public";
    private InetAddress peer;
    private DatagramSocket socket;

    public SnmpSession(SnmpAPI api)
    {
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public void setRemotePort(int port)
    {
        remotePort = port;
    }

    public void setPeername(String name)
    {
        peername = name;
    }

    public void open() throws SnmpException
    {
        try
        {
            peer = InetAddress.getByName(peername);
            socket = new DatagramSocket();
        }
        catch (IOException e)
        {
            throw new SnmpException("cannot open session to " + peername + ": " + e.getMessage());
        }
    }

    public void close()
    {
        if (socket != null)
            socket.close();
        socket = null;
    }

    public void send(SnmpPDU pdu) throws SnmpException
    {
        if (socket == null)
            throw new SnmpException("session to " + peername + " is not open");
        byte[] data = pdu.encode(version, community);
        try
        {
            socket.send(new DatagramPacket(data, data.length, peer, remotePort));
        }
        catch (IOException e)
        {
            throw new SnmpException(e.getMessage());
        }
    }

    public String toString()
    {
        return peername + ":" + remotePort;
    }
}
