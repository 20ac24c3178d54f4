// Stand-in for Snmp2.SnmpSession, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A UDP session: open binds the local port, send puts a PDU's message to its remote host and port (or the session's peer).
package Snmp2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SnmpSession
{
    public String peername;
    public int local_port;
    public int remote_port = 162;

    private final SnmpAPI api;
    private DatagramSocket socket;

    public SnmpSession(SnmpAPI api)
    {
        this.api = api;
    }

    public void open() throws SnmpException
    {
        try
        {
            socket = new DatagramSocket(local_port);
        }
        catch (IOException e)
        {
            throw new SnmpException("Cannot open port " + local_port + ": " + e.getMessage());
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
            throw new SnmpException("Session not open");
        String host = pdu.remoteHost != null ? pdu.remoteHost : peername;
        int port = pdu.remoteHost != null ? pdu.remotePort : remote_port;
        try
        {
            InetAddress to = pdu.address != null ? pdu.address : InetAddress.getByName(host);
            byte[] msg = pdu.encode();
            socket.send(new DatagramPacket(msg, msg.length, to, port));
        }
        catch (IOException e)
        {
            throw new SnmpException("Cannot send to " + host + ":" + port + ": " + e.getMessage());
        }
    }
}
