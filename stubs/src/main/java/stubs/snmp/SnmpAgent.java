// Stand-in for an SNMP agent on a managed host (the hosts are not part of the project): answers
// SNMP version 1 get, get next and set requests over UDP from a table of variables loaded from a
// text file, one "OID TYPE VALUE" a line (TYPE: integer, counter, gauge, timeticks, string,
// hex, ipaddress, oid; '#' starts a comment). Sets change the table in memory.
// ./run [-Dstubs.snmp.address=127.0.0.2] stubs.snmp.SnmpAgent <file> [port (161)] [read community (public)] [write community (public)]
package stubs.snmp;

import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.SnmpMessage;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class SnmpAgent implements Runnable
{
    private static final int INTEGER = 0x02, OCTET_STRING = 0x04, OBJECT_ID = 0x06, IP_ADDRESS = 0x40,
        COUNTER = 0x41, GAUGE = 0x42, TIMETICKS = 0x43;

    /** The variables in OID order: OID -> {tag, value}. */
    private final TreeMap variables = new TreeMap(new java.util.Comparator()
    {
        public int compare(Object a, Object b)
        {
            int[] x = ((OID)a).toIntArray(), y = ((OID)b).toIntArray();
            for (int i = 0; i < x.length && i < y.length; i++)
            {
                if (x[i] != y[i])
                {
                    return (x[i] & 0xffffffffL) < (y[i] & 0xffffffffL) ? -1 : 1;
                }
            }
            return x.length - y.length;
        }
    });
    private final DatagramSocket socket;
    private final String readCommunity;
    private final String writeCommunity;

    public SnmpAgent(String file, int port, String readCommunity, String writeCommunity) throws IOException
    {
        this.readCommunity = readCommunity;
        this.writeCommunity = writeCommunity;
        load(file);
        // -Dstubs.snmp.address: the loopback address the host answers on (default 127.0.0.1)
        socket = new DatagramSocket(port, InetAddress.getByName(System.getProperty("stubs.snmp.address", "127.0.0.1")));
    }

    public int getPort()
    {
        return socket.getLocalPort();
    }

    public void close()
    {
        socket.close();
    }

    private void load(String file) throws IOException
    {
        BufferedReader in = new BufferedReader(new FileReader(file));
        String line;
        while ((line = in.readLine()) != null)
        {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
            {
                continue;
            }
            StringTokenizer st = new StringTokenizer(line, " \t");
            OID oid = new OID(st.nextToken());
            String type = st.nextToken();
            String value = st.hasMoreTokens() ? st.nextToken("").trim() : "";
            variables.put(oid, parse(type, value));
        }
        in.close();
    }

    private static Object[] parse(String type, String value)
    {
        if (type.equals("integer"))
            return new Object[] { new Integer(INTEGER), new Long(value) };
        if (type.equals("counter"))
            return new Object[] { new Integer(COUNTER), new Long(value) };
        if (type.equals("gauge"))
            return new Object[] { new Integer(GAUGE), new Long(value) };
        if (type.equals("timeticks"))
            return new Object[] { new Integer(TIMETICKS), new Long(value) };
        if (type.equals("string"))
            return new Object[] { new Integer(OCTET_STRING), value.getBytes() };
        if (type.equals("oid"))
            return new Object[] { new Integer(OBJECT_ID), new OID(value) };
        if (type.equals("ipaddress") || type.equals("hex"))
        {
            StringTokenizer st = new StringTokenizer(value, type.equals("hex") ? " :" : ".");
            byte[] b = new byte[st.countTokens()];
            for (int i = 0; i < b.length; i++)
                b[i] = (byte)Integer.parseInt(st.nextToken(), type.equals("hex") ? 16 : 10);
            return new Object[] { new Integer(type.equals("hex") ? OCTET_STRING : IP_ADDRESS), b };
        }
        throw new IllegalArgumentException("unknown type " + type);
    }

    /** The answer to a request; null when it is dropped (wrong community, not a request). */
    synchronized SnmpMessage answer(SnmpMessage request)
    {
        boolean set = request.m_PduType == SnmpMessage.SET;
        if (!request.m_Community.equals(set ? writeCommunity : readCommunity))
            return null;
        SnmpMessage reply = new SnmpMessage();
        reply.m_Community = request.m_Community;
        reply.m_PduType = SnmpMessage.RESPONSE;
        reply.m_RequestId = request.m_RequestId;
        for (int i = 0; i < request.m_OIDs.size(); i++)
        {
            OID oid = (OID)request.m_OIDs.elementAt(i);
            OID found = oid;
            Object[] var;
            if (request.m_PduType == SnmpMessage.GETNEXT)
            {
                Map tail = variables.tailMap(oid);
                java.util.Iterator it = tail.keySet().iterator();
                found = it.hasNext() ? (OID)it.next() : null;
                if (found != null && found.equals(oid))
                    found = it.hasNext() ? (OID)it.next() : null;
                var = (found == null) ? null : (Object[])variables.get(found);
            }
            else
            {
                var = (Object[])variables.get(oid);
            }
            if (var == null)
            {
                // noSuchName, with the request's bindings sent back
                reply.m_ErrorStatus = 2;
                reply.m_ErrorIndex = i + 1;
                reply.m_OIDs = request.m_OIDs;
                reply.m_Tags = request.m_Tags;
                reply.m_Values = request.m_Values;
                return reply;
            }
            if (set)
            {
                int tag = ((Integer)request.m_Tags.elementAt(i)).intValue();
                if (tag != ((Integer)var[0]).intValue())
                {
                    reply.m_ErrorStatus = 3;
                    reply.m_ErrorIndex = i + 1;
                    reply.m_OIDs = request.m_OIDs;
                    reply.m_Tags = request.m_Tags;
                    reply.m_Values = request.m_Values;
                    return reply;
                }
                var = new Object[] { var[0], request.m_Values.elementAt(i) };
                variables.put(oid, var);
            }
            reply.addBinding(found, ((Integer)var[0]).intValue(), var[1]);
        }
        return reply;
    }

    public void run()
    {
        byte[] buffer = new byte[65536];
        while (!socket.isClosed())
        {
            try
            {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                SnmpMessage reply = answer(SnmpMessage.decode(buffer, packet.getLength()));
                if (reply != null)
                {
                    byte[] out = reply.encode();
                    socket.send(new DatagramPacket(out, out.length, packet.getAddress(), packet.getPort()));
                }
            }
            catch (IOException e)
            {
                if (!socket.isClosed())
                    System.err.println("SnmpAgent: " + e.getMessage());
            }
        }
    }

    public static void main(String[] args) throws IOException
    {
        SnmpAgent agent = new SnmpAgent(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 161,
            args.length > 2 ? args[2] : "public", args.length > 3 ? args[3] : "public");
        System.out.println("SNMP agent stand-in on " + System.getProperty("stubs.snmp.address", "127.0.0.1") + ":" + agent.getPort() + ", "
            + agent.variables.size() + " variables");
        agent.run();
    }
}
